/*
 * Carries per-team totals for a match's bets: for each of team A and team B, an id, a non-red
 * liability, a red liability and a profit. All eight values are primitive ints in package-private
 * fields, so classes in this package can read or write them without the accessors.
 */
package in.zaldevel.android.models;

public class MatchBetSummary {

    /**
     * Unset ints read 0, so a summary that was never filled looks like a real all-zero result
     * rather than missing data.
     */
    int teamA_id;
    int teamB_id;
    /**
     * Each team's two liability values are stored separately; no sum of them is kept here.
     */
    int teamA_non_red_liability;
    int teamA_red_liability;
    int teamA_profit;
    int teamB_non_red_liability;
    int teamB_red_liability;
    int teamB_profit;

    public int getTeamA_id() {
        return teamA_id;
    }

    public int getTeamB_id() {
        return teamB_id;
    }

    public int getTeamA_non_red_liability() {
        return teamA_non_red_liability;
    }

    public int getTeamA_red_liability() {
        return teamA_red_liability;
    }

    public int getTeamA_profit() {
        return teamA_profit;
    }

    public int getTeamB_non_red_liability() {
        return teamB_non_red_liability;
    }

    public int getTeamB_red_liability() {
        return teamB_red_liability;
    }

    public int getTeamB_profit() {
        return teamB_profit;
    }

    public void setTeamA_id(int teamA_id) {
        this.teamA_id = teamA_id;
    }

    public void setTeamB_id(int teamB_id) {
        this.teamB_id = teamB_id;
    }

    public void setTeamA_non_red_liability(int teamA_non_red_liability) {
        this.teamA_non_red_liability = teamA_non_red_liability;
    }

    public void setTeamA_red_liability(int teamA_red_liability) {
        this.teamA_red_liability = teamA_red_liability;
    }

    public void setTeamA_profit(int teamA_profit) {
        this.teamA_profit = teamA_profit;
    }

    public void setTeamB_non_red_liability(int teamB_non_red_liability) {
        this.teamB_non_red_liability = teamB_non_red_liability;
    }

    public void setTeamB_red_liability(int teamB_red_liability) {
        this.teamB_red_liability = teamB_red_liability;
    }

    public void setTeamB_profit(int teamB_profit) {
        this.teamB_profit = teamB_profit;
    }
}
