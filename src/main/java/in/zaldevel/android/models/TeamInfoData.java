/*
 * Holds one Match and two player lists, aPlayerList and bPlayerList, as a plain container; the
 * lists are stored by reference and start null.
 */
package in.zaldevel.android.models;

import java.util.List;

public class TeamInfoData {
  private Match match;
  private List<Player> aPlayerList;
  private List<Player> bPlayerList;

    public Match getMatch() {
        return match;
    }

    /**
     * The accessor names keep the field prefix in lower case, as in getaPlayerList and
     * getbPlayerList, and callers must use them exactly.
     */
    public List<Player> getaPlayerList() {
        return aPlayerList;
    }

    public List<Player> getbPlayerList() {
        return bPlayerList;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setaPlayerList(List<Player> aPlayerList) {
        this.aPlayerList = aPlayerList;
    }

    public void setbPlayerList(List<Player> bPlayerList) {
        this.bPlayerList = bPlayerList;
    }

}
