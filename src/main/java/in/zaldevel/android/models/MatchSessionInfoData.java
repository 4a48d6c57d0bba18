/*
 * Bundles rates, scores and sessions for a match with a ball-running flag, using package-private
 * fields that other classes in the package can reach directly.
 */
package in.zaldevel.android.models;

import java.util.List;

public class MatchSessionInfoData {

    List<MatchRate> rate;

    List<Score> score;

    List<Session> session;

    /**
     * The flag is a String, not a boolean, and its accessors are spelled
     * getBall_runining/setBall_runining, so a search for the field name will not find them.
     */
    String is_ball_running;


    public String getBall_runining() {
        return is_ball_running;
    }

    public List<MatchRate> getRate() {
        return rate;
    }

    public List<Score> getScore() {
        return score;
    }

    public List<Session> getSession() {
        return session;
    }

    public void setBall_runining(String is_ball_running) {
        this.is_ball_running = is_ball_running;
    }

    public void setRate(List<MatchRate> rate) {
        this.rate = rate;
    }

    public void setScore(List<Score> score) {
        this.score = score;
    }

    public void setSession(List<Session> session) {
        this.session = session;
    }
}
