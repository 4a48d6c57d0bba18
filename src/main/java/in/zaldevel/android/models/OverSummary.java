/*
 * Summarises one over by its over, run, totalRun and wicket values, all Strings set through the
 * constructor.
 */
package in.zaldevel.android.models;

public class OverSummary {

    private String over;

    private String run;

    private String totalRun;

    private String wicket;

    /**
     * All four parameters are Strings, so passing them in the wrong order still compiles; the
     * order is over, run, totalRun, wicket.
     */
    public OverSummary(String over, String run, String totalRun, String wicket) {
        this.over = over;
        this.run = run;
        this.totalRun = totalRun;
        this.wicket = wicket;
    }

    public String getOver() {
        return over;
    }

    public String getRun() {
        return run;
    }

    public String getTotalRun() {
        return totalRun;
    }

    public String getWicket() {
        return wicket;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public void setTotalRun(String totalRun) {
        this.totalRun = totalRun;
    }

    public void setWicket(String wicket) {
        this.wicket = wicket;
    }


}
