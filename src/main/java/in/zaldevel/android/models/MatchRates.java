/*
 * Holds the rate for each side of a match in two separate MatchRate slots, A and B; either slot
 * stays null until its setter is called.
 */
package in.zaldevel.android.models;

public class MatchRates {

    private MatchRate matchRateTeamA;
    private MatchRate matchRateTeamB;

    public MatchRate getMatchRateTeamA() {
        return matchRateTeamA;
    }

    public MatchRate getMatchRateTeamB() {
        return matchRateTeamB;
    }

    public void setMatchRateTeamA(MatchRate matchRateTeamA) {
        this.matchRateTeamA = matchRateTeamA;
    }

    public void setMatchRateTeamB(MatchRate matchRateTeamB) {
        this.matchRateTeamB = matchRateTeamB;
    }
}
