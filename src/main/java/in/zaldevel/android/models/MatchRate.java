/*
 * Holds one rate entry that ties a team to a match, with its status and creation details. Every
 * value except created_at is a String, and each field has a plain getter and setter.
 */
package in.zaldevel.android.models;

import org.joda.time.DateTime;

public class MatchRate {

    private String id;

    private String match_id;

    private String team_id;

    /**
     * The rate is kept as text, so comparisons or arithmetic need parsing; compared as strings,
     * "10" sorts before "9".
     */
    private String rate;

    private String status;

    /**
     * A Joda-Time value, null until set.
     */
    private DateTime created_at;

    private String created_by;

    public String getId() {
        return id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getRate() {
        return rate;
    }

    public String getStatus() {
        return status;
    }

    public DateTime getCreated_at() {
        return created_at;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreated_at(DateTime created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }


}
