/*
 * Bet history split into two lists, session bets and match bets. Either list is null until set,
 * and each setter keeps the passed list by reference rather than copying it.
 */
package in.zaldevel.android.models;

import java.util.List;

public class BetHistoryData {
    List<SessionBet> session_bets;
    List<MatchBet> match_bets;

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
