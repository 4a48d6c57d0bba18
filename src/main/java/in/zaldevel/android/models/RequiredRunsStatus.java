/*
 * Constructor-built snapshot of the batting team name, runs required and balls remaining. There
 * are no setters, so the values change only through direct field access from the same package.
 */
package in.zaldevel.android.models;

public class RequiredRunsStatus {
    String battingTeamName;
    int reqdRuns;
    int remBalls;

    public RequiredRunsStatus(String battingTeamName, int reqdRuns, int remBalls) {
        this.battingTeamName = battingTeamName;
        this.reqdRuns = reqdRuns;
        this.remBalls = remBalls;
    }

    public String getBattingTeamName() {
        return battingTeamName;
    }

    public int getRemBalls() {
        return remBalls;
    }

    public int getReqdRuns() {
        return reqdRuns;
    }
}
