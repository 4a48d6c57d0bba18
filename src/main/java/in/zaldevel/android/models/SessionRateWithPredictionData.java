/*
 * Bundles a Session with a team name as a plain holder, and both fields stay null until their
 * setters are called.
 */
package in.zaldevel.android.models;

public class SessionRateWithPredictionData {
    private Session session;
    private String teamName;

    public Session getSession() {
        return session;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
