/*
 * Holds one ball of play as read from JSON by Gson: each private field is filled from the
 * snake_case key named in its @SerializedName annotation. Every value is kept as a String,
 * including counts and yes/no style flags, so callers parse or compare the text themselves. A key
 * that is absent or JSON null leaves its field null. Records of this type appear as Batter.out and
 * in MatchData's recent-ball list, and they go through the same mapping in both places.
 */
package in.zaldevel.android.utils.l;

import com.google.gson.annotations.SerializedName;

public class BallEvent {
    /**
     * Gson writes these fields directly by reflection, so the annotation key, not the Java field
     * name, must match the server's JSON; renaming a field is safe, while changing a key string
     * silently leaves the field null.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("team_id")
    private String team_id;
    @SerializedName("striker_id")
    private String striker_id;
    /**
     * Kept under its JSON name as it stands; like the other id fields it is opaque text and is not
     * checked against any player list here.
     */
    @SerializedName("nstriker_id")
    private String nstriker_id;
    @SerializedName("bowler_id")
    private String bowler_id;
    @SerializedName("fielder_id")
    private String fielder_id;
    /**
     * A JSON number is read into this String field as text, so 4 arrives as "4"; Integer.parseInt
     * on it gives 4, but a missing key gives null and parseInt(null) throws NumberFormatException.
     */
    @SerializedName("run")
    private String run;
    /**
     * Stored separately from the individual extra kinds below; nothing in this class adds them up
     * or checks that they agree.
     */
    @SerializedName("extra")
    private String extra;
    /**
     * The flag fields from here on hold whatever text the server sends; no code here turns them
     * into booleans, so a caller must test the text itself and treat null as the missing case.
     */
    @SerializedName("wide_ball")
    private String wide_ball;
    @SerializedName("no_ball")
    private String no_ball;
    @SerializedName("bye")
    private String bye;
    @SerializedName("lbye")
    private String lbye;
    @SerializedName("overthrow")
    private String overthrow;
    @SerializedName("penalty")
    private String penalty;
    @SerializedName("dead_ball")
    private String dead_ball;
    @SerializedName("free_hit")
    private String free_hit;
    @SerializedName("timeout")
    private String timeout;
    /**
     * Several dismissal fields may be set on one record; this class does not enforce that at most
     * one is set.
     */
    @SerializedName("wicket")
    private String wicket;
    @SerializedName("caught")
    private String caught;
    @SerializedName("lbw")
    private String lbw;
    @SerializedName("stump")
    private String stump;
    @SerializedName("run_out")
    private String run_out;
    @SerializedName("retired_hurt")
    private String retired_hurt;
    @SerializedName("hit_wicket")
    private String hit_wicket;
    @SerializedName("hit_ball_twice")
    private String hit_ball_twice;
    /**
     * Kept apart from fielder_id above; this class does not relate or reconcile the two values.
     */
    @SerializedName("caught_by")
    private String caught_by;
    @SerializedName("run_out_by")
    private String run_out_by;
    @SerializedName("run_short")
    private String run_short;
    @SerializedName("field_obs")
    private String field_obs;
    /**
     * Separate from striker_id and nstriker_id; nothing here links the dismissed id to either of
     * them.
     */
    @SerializedName("dismissed_batsman_id")
    private String dismissed_batsman_id;
    @SerializedName("match_id")
    private String match_id;
    /**
     * Both position values are text, so sorting them as strings misorders them: "10" sorts before
     * "9". Parse them to numbers before ordering.
     */
    @SerializedName("over")
    private String over;
    @SerializedName("ball")
    private String ball;
    @SerializedName("clean_bold")
    private String clean_bold;
    @SerializedName("created_by")
    private String created_by;
    /**
     * Kept as raw text with no date parsing; any format handling is left to the caller.
     */
    @SerializedName("created_at")
    private String created_at;

    /**
     * Each getter returns its field exactly as Gson stored it, with no parsing and no default, so
     * null comes back for any key the JSON lacked.
     */
    public String getBall() {
        return ball;
    }

    public String getBowler_id() {
        return bowler_id;
    }

    public String getBye() {
        return bye;
    }

    public String getCaught() {
        return caught;
    }

    public String getCaught_by() {
        return caught_by;
    }

    public String getClean_bold() {
        return clean_bold;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getDead_ball() {
        return dead_ball;
    }

    public String getDismissed_batsman_id() {
        return dismissed_batsman_id;
    }

    public String getExtra() {
        return extra;
    }

    public String getField_obs() {
        return field_obs;
    }

    public String getFielder_id() {
        return fielder_id;
    }

    public String getFree_hit() {
        return free_hit;
    }

    public String getHit_ball_twice() {
        return hit_ball_twice;
    }

    public String getHit_wicket() {
        return hit_wicket;
    }

    public String getId() {
        return id;
    }

    public String getLbw() {
        return lbw;
    }

    public String getLbye() {
        return lbye;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getNo_ball() {
        return no_ball;
    }

    public String getNstriker_id() {
        return nstriker_id;
    }

    public String getOver() {
        return over;
    }

    public String getOverthrow() {
        return overthrow;
    }

    public String getPenalty() {
        return penalty;
    }

    public String getRetired_hurt() {
        return retired_hurt;
    }

    public String getRun() {
        return run;
    }

    public String getRun_out() {
        return run_out;
    }

    public String getRun_out_by() {
        return run_out_by;
    }

    public String getRun_short() {
        return run_short;
    }

    public String getStriker_id() {
        return striker_id;
    }

    public String getStump() {
        return stump;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getTimeout() {
        return timeout;
    }

    public String getWicket() {
        return wicket;
    }

    public String getWide_ball() {
        return wide_ball;
    }

    /**
     * Gson does not call these setters when it reads JSON, so they matter only to code that builds
     * or edits an event itself; none of them validates its argument, and null is accepted.
     */
    public void setBall(String ball) {
        this.ball = ball;
    }

    public void setBowler_id(String bowler_id) {
        this.bowler_id = bowler_id;
    }

    public void setBye(String bye) {
        this.bye = bye;
    }

    public void setCaught(String caught) {
        this.caught = caught;
    }

    public void setCaught_by(String caught_by) {
        this.caught_by = caught_by;
    }

    public void setClean_bold(String clean_bold) {
        this.clean_bold = clean_bold;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setDead_ball(String dead_ball) {
        this.dead_ball = dead_ball;
    }

    public void setDismissed_batsman_id(String dismissed_batsman_id) {
        this.dismissed_batsman_id = dismissed_batsman_id;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setField_obs(String field_obs) {
        this.field_obs = field_obs;
    }

    public void setFielder_id(String fielder_id) {
        this.fielder_id = fielder_id;
    }

    public void setFree_hit(String free_hit) {
        this.free_hit = free_hit;
    }

    public void setHit_ball_twice(String hit_ball_twice) {
        this.hit_ball_twice = hit_ball_twice;
    }

    public void setHit_wicket(String hit_wicket) {
        this.hit_wicket = hit_wicket;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLbw(String lbw) {
        this.lbw = lbw;
    }

    public void setLbye(String lbye) {
        this.lbye = lbye;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setNo_ball(String no_ball) {
        this.no_ball = no_ball;
    }

    public void setNstriker_id(String nstriker_id) {
        this.nstriker_id = nstriker_id;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public void setOverthrow(String overthrow) {
        this.overthrow = overthrow;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public void setRetired_hurt(String retired_hurt) {
        this.retired_hurt = retired_hurt;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public void setRun_out(String run_out) {
        this.run_out = run_out;
    }

    public void setRun_out_by(String run_out_by) {
        this.run_out_by = run_out_by;
    }

    public void setRun_short(String run_short) {
        this.run_short = run_short;
    }

    public void setStriker_id(String striker_id) {
        this.striker_id = striker_id;
    }

    public void setStump(String stump) {
        this.stump = stump;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setWicket(String wicket) {
        this.wicket = wicket;
    }

    public void setWide_ball(String wide_ball) {
        this.wide_ball = wide_ball;
    }
}
