/*
 * Holds the summary line of an innings: the total, wickets, run rate and the breakdown of extras,
 * each a String bound to an @-prefixed key. Gson fills it from the "total" object of an Innings.
 * Nothing here parses the values or checks that the extras add up.
 */
package in.zaldevel.android.models.externalScorecard;

import com.google.gson.annotations.SerializedName;

class InningsTotal {

    @SerializedName("@b")
    private String byes;
    /**
     * Stored as given rather than computed from byes, leg byes, no-balls, wides and penalties, so
     * a mismatch in the source passes through.
     */
    @SerializedName("@ext")
    private String extras;
    @SerializedName("@lb")
    private String legByes;
    @SerializedName("@nb")
    private String noBalls;
    @SerializedName("@p")
    private String penalties;
    @SerializedName("@rr")
    private String runRate;
    @SerializedName("@tot")
    private String total;
    @SerializedName("@wickets")
    private String wickets;
    @SerializedName("@wd")
    private String wides;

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

    public String getPenalties() {
        return penalties;
    }

    public String getRunRate() {
        return runRate;
    }

    public String getTotal() {
        return total;
    }

    public String getWickets() {
        return wickets;
    }

    public String getWides() {
        return wides;
    }

    public void setByes(String byes) {
        this.byes = byes;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setLegByes(String legByes) {
        this.legByes = legByes;
    }

    public void setNoBalls(String noBalls) {
        this.noBalls = noBalls;
    }

    public void setPenalties(String penalties) {
        this.penalties = penalties;
    }

    public void setRunRate(String runRate) {
        this.runRate = runRate;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public void setWides(String wides) {
        this.wides = wides;
    }
}
