/*
 * Holds a score and a balls-faced count as ints, which Gson maps from the JSON keys score and
 * balls_faced.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class CurrentPartnership {


    public int getBalls_faced() {
        return balls_faced;
    }

    public int getScore() {
        return score;
    }

    public void setBalls_faced(int balls_faced) {
        this.balls_faced = balls_faced;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * A key missing from the JSON leaves its field at 0.
     */
    @SerializedName("balls_faced")
    private int balls_faced;

    @SerializedName("score")
    private int score;
}
