/*
 * One delivery record in a match: team, over and ball position, runs scored, wicket and out type,
 * flags for no ball, wide ball and free hit, and the creator fields. Every value except the
 * timestamp is a String with a plain getter and setter, so flags and counts must be parsed before
 * use. Like Score, the class is Serializable, so records can travel through Java serialization.
 */
package in.zaldevel.android.models;

import org.joda.time.DateTime;

import java.io.Serializable;

public class ScoreByBall implements Serializable {
    /**
     * ball and over are separate Strings, so ordering deliveries means parsing both; compared as
     * Strings, "10" sorts before "9".
     */
    private String ball;
    private DateTime created_at;

    private String created_by;
    /**
     * free_hit, no_ball and wide_ball are Strings, not booleans, so how each flag is encoded is up
     * to whoever fills them.
     */
    private String free_hit;
    private String id;
    private String match_id;
    private String no_ball;
    /**
     * out_type is held separately from wicket, and nothing here ties the two together.
     */
    private String out_type;
    private String over;
    private String run;
    private String team_id;
    private String wicket;
    private String wide_ball;

    public String getBall() {
        return ball;
    }

    public DateTime getCreated_at() {
        return created_at;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getFree_hit() {
        return free_hit;
    }

    public String getId() {
        return id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getNo_ball() {
        return no_ball;
    }

    public String getOut_type() {
        return out_type;
    }

    public String getOver() {
        return over;
    }

    public String getRun() {
        return run;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getWicket() {
        return wicket;
    }

    public String getWide_ball() {
        return wide_ball;
    }

    public void setBall(String ball) {
        this.ball = ball;
    }

    public void setCreated_at(DateTime created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setFree_hit(String free_hit) {
        this.free_hit = free_hit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setNo_ball(String no_ball) {
        this.no_ball = no_ball;
    }

    public void setOut_type(String out_type) {
        this.out_type = out_type;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setWicket(String wicket) {
        this.wicket = wicket;
    }

    public void setWide_ball(String wide_ball) {
        this.wide_ball = wide_ball;
    }

}
