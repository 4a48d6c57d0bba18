/*
 * Holds one bowler's figures for an innings, filled by Gson from the "bowlers" list of an Innings.
 * Each field binds to an @-prefixed JSON key and stays a String, including overs, runs, wickets
 * and the economy rate. Nothing is checked or converted here, and absent keys give null.
 */
package in.zaldevel.android.models.externalScorecard;

import com.google.gson.annotations.SerializedName;

class Bowlerstats {

    @SerializedName("@ball")
    private String ball;
    @SerializedName("@bowler")
    private String bowler;
    @SerializedName("@er")
    private String economyRate;
    @SerializedName("@id")
    private String id;
    @SerializedName("@m")
    private String maidens;
    @SerializedName("@nb")
    private String noBalls;
    @SerializedName("@o")
    private String overs;
    @SerializedName("@profileid")
    private String profileId;
    @SerializedName("@r")
    private String runs;
    @SerializedName("@w")
    private String wickets;
    @SerializedName("@wd")
    private String wides;

    public String getBall() {
        return ball;
    }

    public String getBowler() {
        return bowler;
    }

    public String getEconomyRate() {
        return economyRate;
    }

    public String getId() {
        return id;
    }

    public String getMaidens() {
        return maidens;
    }

    public String getNoBalls() {
        return noBalls;
    }

    public String getOvers() {
        return overs;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getRuns() {
        return runs;
    }

    public String getWickets() {
        return wickets;
    }

    public String getWides() {
        return wides;
    }

    /**
     * Setters overwrite without checks, so a caller can store null or any text.
     */
    public void setBall(String ball) {
        this.ball = ball;
    }

    public void setBowler(String bowler) {
        this.bowler = bowler;
    }

    public void setEconomyRate(String economyRate) {
        this.economyRate = economyRate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaidens(String maidens) {
        this.maidens = maidens;
    }

    public void setNoBalls(String noBalls) {
        this.noBalls = noBalls;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public void setWides(String wides) {
        this.wides = wides;
    }
}
