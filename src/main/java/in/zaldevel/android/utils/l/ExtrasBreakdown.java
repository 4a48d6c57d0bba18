/*
 * Gson model of an innings' extras, split by kind and with a total, all held as text that a
 * missing key leaves null.
 */
package in.zaldevel.android.utils.l;

import com.google.gson.annotations.SerializedName;

public class ExtrasBreakdown {
    @SerializedName("wides")
    private String wides;
    @SerializedName("penalty")
    private String penalty;
    @SerializedName("leg_byes")
    private String legByes;
    @SerializedName("no_balls")
    private String noBalls;
    @SerializedName("byes")
    private String byes;
    /**
     * Read from its own key and not computed from the fields above, so a total that disagrees with
     * their sum is passed on unchanged.
     */
    @SerializedName("extras")
    private String extras;

    public String getByes() {
        return byes;
    }

    public String getExtras() {
        return extras;
    }

    public String getLegByes() {
        return legByes;
    }

    public String getNoBalls() {
        return noBalls;
    }

    public String getPenalty() {
        return penalty;
    }

    public String getWides() {
        return wides;
    }
}
