/*
 * Describes one bet placed on a session: the user, the amount and rate as text, the batting and
 * bet team ids, a free-bet flag, a timestamp and a winner. It carries Match and Session both as
 * nested objects and as separate id strings, and the accessors only store and return values.
 */
package in.zaldevel.android.models;

public class SessionBet {

    private String bat_team_id;
    private String bet_team_id;
    /**
     * coins_placed is text, as is session_rate, so any arithmetic must parse first, and a null or
     * non-numeric value fails at that step.
     */
    private String coins_placed;
    private String id;
    /**
     * Starts false until set and is read through isIs_free_bet.
     */
    private boolean is_free_bet;
    /**
     * Setting match or session does not update match_id or session_id, or the reverse, so a caller
     * that changes one must change the other to keep them matching.
     */
    private Match match;
    private String match_id;
    private Session session;
    private String session_id;
    private String session_rate;
    /**
     * timestamp is kept as a raw String, unlike the DateTime in Session, so any parsing is left to
     * the caller.
     */
    private String timestamp;
    private String user_id;
    private String winner;

    public String getBat_team_id() {
        return bat_team_id;
    }

    public String getBet_team_id() {
        return bet_team_id;
    }

    public String getCoins_placed() {
        return coins_placed;
    }

    public String getId() {
        return id;
    }

    public Match getMatch() {
        return match;
    }

    public String getMatch_id() {
        return match_id;
    }

    public Session getSession() {
        return session;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getSession_rate() {
        return session_rate;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getWinner() {
        return winner;
    }

    public boolean isIs_free_bet() {
        return is_free_bet;
    }

    public void setBat_team_id(String bat_team_id) {
        this.bat_team_id = bat_team_id;
    }

    public void setBet_team_id(String bet_team_id) {
        this.bet_team_id = bet_team_id;
    }

    public void setCoins_placed(String coins_placed) {
        this.coins_placed = coins_placed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_free_bet(boolean is_free_bet) {
        this.is_free_bet = is_free_bet;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setSession_rate(String session_rate) {
        this.session_rate = session_rate;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }
}
