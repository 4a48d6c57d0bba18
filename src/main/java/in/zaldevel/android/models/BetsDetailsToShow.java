/*
 * Display-ready values for one bet: a status text with an int background value, a win-or-lose
 * text, a total difference text and a refund text. The caller computes and sets every value; this
 * class only stores and returns them.
 */
package in.zaldevel.android.models;

public class BetsDetailsToShow {

    private String statusString;
    /**
     * This is an int rather than a string. It reads as 0 if never set, while the string fields
     * here read as null.
     */
    private int statusBackground;

    private String winOrLooseString;
    private String totalDifferenceValue;
    private String refundValue;

    public String getRefundValue() {
        return refundValue;
    }

    public int getStatusBackground() {
        return statusBackground;
    }

    public String getStatusString() {
        return statusString;
    }

    public String getTotalDifferenceValue() {
        return totalDifferenceValue;
    }

    public String getWinOrLooseString() {
        return winOrLooseString;
    }

    public void setRefundValue(String refundValue) {
        this.refundValue = refundValue;
    }

    public void setStatusBackground(int statusBackground) {
        this.statusBackground = statusBackground;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public void setTotalDifferenceValue(String totalDifferenceValue) {
        this.totalDifferenceValue = totalDifferenceValue;
    }

    public void setWinOrLooseString(String winOrLooseString) {
        this.winOrLooseString = winOrLooseString;
    }
}
