/*
 * Groups a user's bets into two lists, match_bets and session_bets. The fields are package-private
 * and start null, so an absent list must be checked before use.
 */
package in.zaldevel.android.models;

import java.util.List;

public class UserBets {

    List<MatchBet> match_bets;

    List<SessionBet> session_bets;

    public List<MatchBet> getMatch_bets() {
        return match_bets;
    }

    public List<SessionBet> getSession_bets() {
        return session_bets;
    }

    public void setMatch_bets(List<MatchBet> match_bets) {
        this.match_bets = match_bets;
    }

    public void setSession_bets(List<SessionBet> session_bets) {
        this.session_bets = session_bets;
    }
}
