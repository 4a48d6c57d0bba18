/*
 * Records a match toss as three strings: the match id, the winner and the batting team id. All
 * three start null, and the accessors only store and return them.
 */
package in.zaldevel.android.models;

public class Toss {

    private String bat_team_id;
    private String match_id;
    private String winner;

    public String getBat_team_id() {
        return bat_team_id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getWinner() {
        return winner;
    }

    public void setBat_team_id(String bat_team_id) {
        this.bat_team_id = bat_team_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }
}
