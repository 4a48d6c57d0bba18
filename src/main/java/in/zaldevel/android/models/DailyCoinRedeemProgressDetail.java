/*
 * Bundles a day number, a coins string, a date string and an int status.
 */
package in.zaldevel.android.models;

public class DailyCoinRedeemProgressDetail {
    private int day;
    private String coins;
    private String date;
    private int status;

    /**
     * The only constructor takes all four values, so callers must supply each one; status is a
     * plain int with no range check.
     */
    public DailyCoinRedeemProgressDetail(int day, String coins, String date, int status) {
        this.day = day;
        this.coins = coins;
        this.date = date;
        this.status = status;
    }

    public String getCoins() {
        return coins;
    }

    public String getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public int getStatus() {
        return status;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
