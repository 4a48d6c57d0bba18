/*
 * One row of batsman figures: name, runs, balls, fours, sixes and run rate. Every value is kept as
 * a string exactly as given, with no parsing, checking or arithmetic here.
 */
package in.zaldevel.android.models;

public class BatsmanScore {

    private String name;
    private String run;
    private String ball;
    private String fourS;
    private String sixS;
    private String runRate;

    /**
     * The no-argument constructor leaves every field null, so the object is then filled through
     * the setters.
     */
    public BatsmanScore(){}

    /**
     * Arguments go in the order name, run, ball, fourS, sixS, runRate. All six are strings, so
     * swapping two of them still compiles but stores each value in the wrong field.
     */
    public BatsmanScore(String name, String run, String ball, String fourS, String sixS, String runRate) {
        this.name = name;
        this.run = run;
        this.ball = ball;
        this.fourS = fourS;
        this.sixS = sixS;
        this.runRate = runRate;
    }

    public String getBall() {
        return ball;
    }

    public String getFourS() {
        return fourS;
    }

    public String getName() {
        return name;
    }

    public String getRun() {
        return run;
    }

    public String getRunRate() {
        return runRate;
    }

    public String getSixS() {
        return sixS;
    }

    public void setBall(String ball) {
        this.ball = ball;
    }

    public void setFourS(String fourS) {
        this.fourS = fourS;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public void setRunRate(String runRate) {
        this.runRate = runRate;
    }

    public void setSixS(String sixS) {
        this.sixS = sixS;
    }
}
