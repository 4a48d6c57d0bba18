/*
 * Pairs one Match with a list of Session records; setSessionList stores the given list reference
 * itself, so later changes by the caller show through getSessionList.
 */
package in.zaldevel.android.models;

import java.util.List;

public class SessionInfoData {

    private Match match;

    private List<Session> sessionList;

    public Match getMatch() {
        return match;
    }

    public List<Session> getSessionList() {
        return sessionList;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setSessionList(List<Session> sessionList) {
        this.sessionList = sessionList;
    }
}
