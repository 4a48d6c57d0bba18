/*
 * Pairs a MatchRates object, which holds one MatchRate per team, with a team name; neither value
 * is checked against the other.
 */
package in.zaldevel.android.models;

public class MatchRateWithFavTeam {

    private MatchRates matchRates;
    private String teamName;

    public MatchRates getMatchRates() {
        return matchRates;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setMatchRates(MatchRates matchRates) {
        this.matchRates = matchRates;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
