/*
 * Holds two long amounts, liability and profit, with getters and setters; both are zero until set.
 */
package in.zaldevel.android.models;

public class ProfitLiability {

    long liability;
    long profit;

    public long getLiability() {
        return liability;
    }

    public long getProfit() {
        return profit;
    }

    public void setLiability(long liability) {
        this.liability = liability;
    }

    public void setProfit(long profit) {
        this.profit = profit;
    }
}
