/*
 * Holds one batter's row of an innings scorecard as Gson reads it from JSON. Each field is bound
 * through @SerializedName to an @-prefixed key, and every value is kept as a String, counts and
 * rates included. Keys missing from the JSON leave their field null, so callers parse and
 * null-check before doing arithmetic.
 */
package in.zaldevel.android.models.externalScorecard;

import com.google.gson.annotations.SerializedName;

class Batsmanstats {

    @SerializedName("@b")
    private String balls;
    @SerializedName("@bat")
    private String bat;
    @SerializedName("@batsman")
    private String batsman;
    @SerializedName("@s4")
    private String fours;
    @SerializedName("@id")
    private String id;
    @SerializedName("@profileid")
    private String profileId;
    @SerializedName("@r")
    private String runs;
    @SerializedName("@s6")
    private String sixes;
    @SerializedName("@status")
    private String status;
    @SerializedName("@sr")
    private String strikeRate;

    /**
     * Getters and setters are plain field access with no parsing or validation, so a setter stores
     * null or non-numeric text unchanged.
     */
    public String getBalls() {
        return balls;
    }

    public String getBat() {
        return bat;
    }

    public String getBatsman() {
        return batsman;
    }

    public String getFours() {
        return fours;
    }

    public String getId() {
        return id;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getRuns() {
        return runs;
    }

    public String getSixes() {
        return sixes;
    }

    public String getStatus() {
        return status;
    }

    public String getStrikeRate() {
        return strikeRate;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public void setBat(String bat) {
        this.bat = bat;
    }

    public void setBatsman(String batsman) {
        this.batsman = batsman;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStrikeRate(String strikeRate) {
        this.strikeRate = strikeRate;
    }
}
