/*
 * One row of bowler figures: name, overs, maidens, runs, wickets and run rate. Every value is kept
 * as a string, stored unparsed and unchecked.
 */
package in.zaldevel.android.models;

public class BowlerInfo {

    private String name;
    private String over;
    private String maiden;
    private String run;
    private String wicket;
    private String runRate;

    /**
     * The name-only constructor leaves every figure null until its setter is called. There is no
     * empty constructor.
     */
    public BowlerInfo(String name){
        this.name = name;
    }

    /**
     * Argument order is name, over, maiden, run, wicket, runRate. All are strings, so a swapped
     * pair compiles without warning and stores values in the wrong fields.
     */
    public BowlerInfo(String name, String over, String maiden, String run, String wicket, String runRate) {
        this.name = name;
        this.over = over;
        this.maiden = maiden;
        this.run = run;
        this.wicket = wicket;
        this.runRate = runRate;
    }

    public String getName() {
        return name;
    }

    public String getMaiden() {
        return maiden;
    }

    public String getOver() {
        return over;
    }

    public String getRun() {
        return run;
    }

    public String getRunRate() {
        return runRate;
    }

    public String getWicket() {
        return wicket;
    }

    public void setMaiden(String maiden) {
        this.maiden = maiden;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public void setRunRate(String runRate) {
        this.runRate = runRate;
    }

    public void setWicket(String wicket) {
        this.wicket = wicket;
    }
}
