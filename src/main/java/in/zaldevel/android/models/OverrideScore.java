/*
 * Holds a score for one team in one match, with overs and an update time, and binds each field to
 * a JSON key through Gson's @SerializedName.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class OverrideScore {

    @SerializedName("match_id")
    private String match_id;

    @SerializedName("overs")
    private String overs;

    /**
     * This is the only int field: it reads 0 when unset and is always written, while null Strings
     * are left out under Gson's default settings.
     */
    @SerializedName("score")
    private int score;

    @SerializedName("team_id")
    private String team_id;

    /**
     * Kept as a String rather than a DateTime, unlike the timestamps in Match.
     */
    @SerializedName("updated_at")
    private String updated_at;


    public String getMatch_id() {
        return match_id;
    }

    public String getOvers() {
        return overs;
    }

    public int getScore() {
        return score;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }


}
