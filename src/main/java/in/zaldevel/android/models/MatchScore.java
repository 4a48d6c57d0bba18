/*
 * Groups the score list and the toss for a match, without any of the other fields that Match
 * holds.
 */
package in.zaldevel.android.models;

import java.util.List;

public class MatchScore {

    private List<Score> score;

    private Toss toss;

    public List<Score> getScore() {
        return score;
    }

    public Toss getToss() {
        return toss;
    }

    public void setScore(List<Score> score) {
        this.score = score;
    }

    public void setToss(Toss toss) {
        this.toss = toss;
    }


}
