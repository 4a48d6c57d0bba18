/*
 * Gson model of one batter's line in a scorecard: text counts for runs, balls, fours, sixes and
 * strike rate, plus two nested objects, a TeamScore and the BallEvent for the dismissal. Nested
 * objects are parsed with their own key mappings, and a missing key leaves them null.
 */
package in.zaldevel.android.utils.l;

import com.google.gson.annotations.SerializedName;

public class Batter {
    @SerializedName("id")
    private String id;
    /**
     * getScore and getFallOfWicket both return this one object, so a change made through either is
     * seen through both.
     */
    @SerializedName("score")
    private TeamScore score;
    @SerializedName("runs")
    private String runs;
    @SerializedName("balls")
    private String balls;
    @SerializedName("fours")
    private String fours;
    @SerializedName("sixes")
    private String sixes;
    /**
     * The Java name differs from the JSON key "strike_rate"; only the annotation ties the two
     * together.
     */
    @SerializedName("strike_rate")
    private String strikeRate;
    /**
     * Filled with a full BallEvent when the JSON carries an "out" object; an absent key or JSON
     * null leaves it null, so check before calling its getters.
     */
    @SerializedName("out")
    private BallEvent out;

    public String getBalls() {
        return balls;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public String getFours() {
        return fours;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRuns() {
        return runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public BallEvent getOut() {
        return out;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public TeamScore getScore() {
        return score;
    }

    /**
     * The team score when this batter was out: its runs and wicket count.
     */
    public TeamScore getFallOfWicket() {
        return score;
    }

    public void setStrikeRate(String strikeRate) {
        this.strikeRate = strikeRate;
    }

    public String getSixes() {
        return sixes;
    }

    public String getStrikeRate() {
        return strikeRate;
    }
}
