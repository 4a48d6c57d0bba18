/*
 * Records one bet on a match: the user who placed it, the team and rate it was placed on, the
 * coins staked, the winner and a timestamp. It also carries the related Match and a list of
 * MatchRate objects. Fields are read and replaced only through plain getter/setter pairs with no
 * checks.
 */
package in.zaldevel.android.models;

import java.util.ArrayList;

public class MatchBet {

    private String id;

    private String match_id;

    private String team_id;

    /**
     * The coin amount is kept as a String; a caller must parse it before doing sums.
     */
    private String coins_placed;

    private String match_rate_id;

    private String user_id;

    private String winner;

    /**
     * Unlike the DateTime fields in Match, this timestamp is a raw String.
     */
    private String timestamp;

    private Match match;

    private ArrayList<MatchRate> match_rate;

    /**
     * This is a primitive boolean, so it reads false until setIs_free_bet(true) is called and can
     * never be null.
     */
    private boolean is_free_bet;

    public String getId() {
        return id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getCoins_placed() {
        return coins_placed;
    }

    public String getMatch_rate_id() {
        return match_rate_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getWinner() {
        return winner;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public Match getMatch() {
        return match;
    }

    public ArrayList<MatchRate> getMatch_rate() {
        return match_rate;
    }

    public boolean getIs_free_bet() {
        return is_free_bet;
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

    public void setCoins_placed(String coins_placed) {
        this.coins_placed = coins_placed;
    }

    public void setMatch_rate_id(String match_rate_id) {
        this.match_rate_id = match_rate_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setMatch_rate(ArrayList<MatchRate> match_rate) {
        this.match_rate = match_rate;
    }

    public void setIs_free_bet(boolean is_free_bet) {
        this.is_free_bet = is_free_bet;
    }


}
