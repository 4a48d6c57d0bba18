/*
 * Pairs a coins value with a date, both kept as raw Strings with no parsing or checks.
 */
package in.zaldevel.android.models;

public class DailyCoinRedeemProgress {

    String coins;
    String date;

    public String getCoins() {
        return coins;
    }

    public String getDate() {
        return date;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
