/*
 * Match result record holding the match id, winning team id, status, win details, a String named
 * mom and the creator fields. Each field has a plain getter and setter with no validation, and the
 * timestamp is a Joda DateTime.
 */
package in.zaldevel.android.models;

import org.joda.time.DateTime;

public class Result {
    private DateTime created_at;
    private String created_by;
    private String match_id;
    private String mom;
    /**
     * status, win_by, win_string and win_type are free-form Strings; nothing here limits them to a
     * fixed set of values.
     */
    private String status;
    private String win_by;
    private String win_string;
    private String win_type;
    /**
     * The team id is a String, like team_id in Score and ScoreByBall, so compare ids with equals
     * rather than ==.
     */
    private String winning_team_id;

    public DateTime getCreated_at() {
        return created_at;
    }

    public String getCreated_by() {
        return created_by;
    }
    public String getMatch_id() {
        return match_id;
    }

    public String getMom() {
        return mom;
    }

    public String getStatus() {
        return status;
    }

    public String getWin_by() {
        return win_by;
    }

    public String getWin_string() {
        return win_string;
    }

    public String getWin_type() {
        return win_type;
    }

    public String getWinning_team_id() {
        return winning_team_id;
    }

    public void setCreated_at(DateTime created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }
    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setMom(String mom) {
        this.mom = mom;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWin_by(String win_by) {
        this.win_by = win_by;
    }

    public void setWin_string(String win_string) {
        this.win_string = win_string;
    }

    public void setWin_type(String win_type) {
        this.win_type = win_type;
    }

    public void setWinning_team_id(String winning_team_id) {
        this.winning_team_id = winning_team_id;
    }
}
