/*
 * Gson model of one bowler's figures, kept as text, except for economy, which is a double.
 */
package in.zaldevel.android.utils.l;

import com.google.gson.annotations.SerializedName;

public class BowlerFigures {
    @SerializedName("id")
    private String  id;
    @SerializedName("overs")
    private String  overs;
    @SerializedName("maiden")
    private String  maiden;
    @SerializedName("runs")
    private String  runs;
    @SerializedName("wickets")
    private String  wickets;
    /**
     * A primitive, unlike the String fields: a missing key leaves it 0.0 instead of null, so a
     * zero economy cannot be told apart from an absent one.
     */
    @SerializedName("economy")
    private double economy;

    public double getEconomy() {
        return economy;
    }

    public String getId() {
        return id;
    }

    public String getMaiden() {
        return maiden;
    }

    public String getOvers() {
        return overs;
    }

    public String getRuns() {
        return runs;
    }

    public String getWickets() {
        return wickets;
    }
}
