/*
 * Holds one match as a plain mutable record: both teams, per-innings scores, toss, ball-by-ball
 * scores, predictions, venue, state, status, timing, creator, stop details and total overs. Every
 * field has one getter and one setter that read or replace it directly, so no value is checked,
 * defaulted or derived here. The list getters return the stored list itself, so a caller's changes
 * to it show up in this object.
 */
package in.zaldevel.android.models;

import org.joda.time.DateTime;

import java.util.List;

public class Match {

    private String id;

    /**
     * Despite the _id suffix, this holds a whole Category object rather than an identifier;
     * series_id below likewise holds a Series object.
     */
    private Category category_id;

    private Series series_id;

    private Team teamA;

    private Team teamB;

    private List<Score> score;

    private Toss toss;

    private List<ScoreByBall> score_by_ball;

    private List<Prediction> prediction;

    private String stadium;

    private String image_id;

    private String state;

    private String status;

    /**
     * Both timestamps are Joda-Time DateTime objects and stay null until set.
     */
    private DateTime match_timestamp;

    private DateTime created_at;

    private String created_by;

    private Stop stop;

    /**
     * Overs are kept as a String, so any arithmetic on them needs parsing by the caller.
     */
    private String total_overs;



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

    public List<Score> getScore() {
        return score;
    }

    public Toss getToss() {
        return toss;
    }

    public List<ScoreByBall> getScore_by_ball() {
        return score_by_ball;
    }

    public List<Prediction> getPrediction() {
        return prediction;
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

    public String getStatus() {
        return status;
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

    public Stop getStop() {
        return stop;
    }

    /**
     * The accessor pair is named getOvers/setOvers while the field stays total_overs, so code that
     * maps by field name sees total_overs, not overs.
     */
    public String getOvers() {
        return total_overs;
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

    /**
     * Stores the caller's list reference without copying, so later edits to that list change this
     * match too.
     */
    public void setScore(List<Score> score) {
        this.score = score;
    }

    public void setToss(Toss toss) {
        this.toss = toss;
    }

    public void setScore_by_ball(List<ScoreByBall> score_by_ball) {
        this.score_by_ball = score_by_ball;
    }

    public void setPrediction(List<Prediction> prediction) {
        this.prediction = prediction;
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

    public void setStatus(String status) {
        this.status = status;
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

    public void setStop(Stop stop) {
        this.stop = stop;
    }

    public void setOvers(String total_overs) {
        this.total_overs = total_overs;
    }


}
