package in.zaldevel.android.utils.l;

import com.google.gson.annotations.SerializedName;

/**
 * Runs and wickets stay strings. Callers parse them, and each is null if its key is absent.
 */
public class TeamScore {
    @SerializedName("runs")
    private String runs;
    @SerializedName("wickets")
    private String wickets;

    public String getRuns() {
        return runs;
    }

    public String getWickets() {
        return wickets;
    }

    /**
     * A fall-of-wicket entry reads the runs as its headline and the wicket count as its score.
     */
    public String getHeadline() {
        return runs;
    }

    public String getScore() {
        return wickets;
    }
}
