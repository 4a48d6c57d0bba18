/*
 * Holds a match summary: teams, scores, venue, state, timing, creator and a Result. It lacks the
 * toss, ball-by-ball, prediction, status and stop fields that Match carries. Every field has a
 * direct getter and setter with no validation.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.List;

public class MatchInfo {

    private String id;

    /**
     * As in Match, category_id and series_id hold whole Category and Series objects despite the
     * _id suffix.
     */
    private Category category_id;

    private Series series_id;

    private Team teamA;

    private Team teamB;

    private List<Score> score;

    private String stadium;

    private String image_id;

    private String state;

    /**
     * These are Joda-Time values that stay null until set.
     */
    private DateTime match_timestamp;

    private DateTime created_at;

    private String created_by;

    /**
     * The Result stays null until set, so a caller reading it must handle null.
     */
    private Result result;

    /**
     * Gson reads and writes this field under the key total_overs, the same key Match uses as its
     * field name, while Java code refers to it as overs.
     */
    @SerializedName("total_overs")
    private String overs;

    public String getId() {
        return id;
    }

    public Category getCategory_id() {
        return category_id;
    }

    public Series getSeries_id() {
        return series_id;
    }

    public Team getTeamA() {
        return teamA;
    }

    public Team getTeamB() {
        return teamB;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this object.
     */
    public List<Score> getScore() {
        return score;
    }

    public String getStadium() {
        return stadium;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getState() {
        return state;
    }

    public DateTime getMatch_timestamp() {
        return match_timestamp;
    }

    public DateTime getCreated_at() {
        return created_at;
    }

    public String getCreated_by() {
        return created_by;
    }

    public Result getResult() {
        return result;
    }

    public String getOvers() {
        return overs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCategory_id(Category category_id) {
        this.category_id = category_id;
    }

    public void setSeries_id(Series series_id) {
        this.series_id = series_id;
    }

    public void setTeamA(Team teamA) {
        this.teamA = teamA;
    }

    public void setTeamB(Team teamB) {
        this.teamB = teamB;
    }

    public void setScore(List<Score> score) {
        this.score = score;
    }

    public void setStadium(String stadium) {
        this.stadium = stadium;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setMatch_timestamp(DateTime match_timestamp) {
        this.match_timestamp = match_timestamp;
    }

    public void setCreated_at(DateTime created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }


}
