/*
 * Three int coin counters: pending result, total wins and total losses. A counter that is never
 * set reads as 0, not null.
 */
package in.zaldevel.android.models;

public class BetCoins {

    private int pending_result;
    private int total_wins;
    private int total_loss;

    public int getPending_result() {
        return pending_result;
    }

    public int getTotal_loss() {
        return total_loss;
    }

    public int getTotal_wins() {
        return total_wins;
    }

    public void setPending_result(int pending_result) {
        this.pending_result = pending_result;
    }

    public void setTotal_loss(int total_loss) {
        this.total_loss = total_loss;
    }

    public void setTotal_wins(int total_wins) {
        this.total_wins = total_wins;
    }
}
