/*
 * Score snapshot for one team in one match: runs, total runs, extras, wickets and overs, the
 * current bowler, striker and nstriker, and the creator fields. Every numeric quantity is held as
 * a String, so any arithmetic or comparison means parsing it first. The class is Serializable so
 * instances can travel through Java serialization, and Joda DateTime is itself Serializable.
 */
package in.zaldevel.android.models;

import org.joda.time.DateTime;

import java.io.Serializable;

public class Score implements Serializable {
    private DateTime created_at;
    private String created_by;
    private String current_bowler;
    private String current_nstriker;
    private String current_striker;
    private String extras;
    private String match_id;
    /**
     * overs is a String, so parse it before doing arithmetic or ordering; compared as Strings,
     * "10" sorts before "9".
     */
    private String overs;
    /**
     * runs and total_runs are separate fields, and nothing here keeps them consistent with each
     * other or with extras.
     */
    private String runs;
    private String team_id;
    private String total_runs;
    /**
     * wickets is also a String, and no bound is applied to it here.
     */
    private String wickets;

    public DateTime getCreated_at() {
        return created_at;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getCurrent_bowler() {
        return current_bowler;
    }

    public String getCurrent_nstriker() {
        return current_nstriker;
    }

    public String getCurrent_striker() {
        return current_striker;
    }

    public String getExtras() {
        return extras;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getOvers() {
        return overs;
    }

    public String getRuns() {
        return runs;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getTotal_runs() {
        return total_runs;
    }

    public String getWickets() {
        return wickets;
    }

    public void setCreated_at(DateTime created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setCurrent_bowler(String current_bowler) {
        this.current_bowler = current_bowler;
    }

    public void setCurrent_nstriker(String current_nstriker) {
        this.current_nstriker = current_nstriker;
    }

    public void setCurrent_striker(String current_striker) {
        this.current_striker = current_striker;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setTotal_runs(String total_runs) {
        this.total_runs = total_runs;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

}
