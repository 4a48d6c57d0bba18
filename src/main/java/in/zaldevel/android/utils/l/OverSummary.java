/*
 * Gson model of one over-summary entry: runs as an int, which a missing key leaves 0, next to a
 * TeamScore whose runs are text.
 */
package in.zaldevel.android.utils.l;

import com.google.gson.annotations.SerializedName;

public class OverSummary {
    @SerializedName("runs")
    private int runs;
    @SerializedName("score")
    private TeamScore score;

    public int getRuns() {
        return runs;
    }

    public TeamScore getScore() {
        return score;
    }
}
