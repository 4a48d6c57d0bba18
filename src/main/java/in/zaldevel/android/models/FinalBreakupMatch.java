/*
 * Holds six long totals: amounts placed and won overall, and each of those split into via-match
 * and via-session parts.
 */
package in.zaldevel.android.models;

public class FinalBreakupMatch {

    /**
     * Each total is set on its own; nothing here makes total_placed equal total_placed_via_match
     * plus total_placed_via_session, or total_win the sum of its two parts, so callers must not
     * assume the sums match.
     */
    private long total_placed;
    private long total_placed_via_match;
    private long total_placed_via_session;
    /**
     * A long holds values past the int limit of 2147483647 without overflow.
     */
    private long total_win;
    private long total_win_via_match;
    private long total_win_via_session;

    public long getTotal_placed() {
        return total_placed;
    }

    public long getTotal_placed_via_match() {
        return total_placed_via_match;
    }

    public long getTotal_placed_via_session() {
        return total_placed_via_session;
    }

    public long getTotal_win() {
        return total_win;
    }

    public long getTotal_win_via_match() {
        return total_win_via_match;
    }

    public long getTotal_win_via_session() {
        return total_win_via_session;
    }

    public void setTotal_placed(long total_placed) {
        this.total_placed = total_placed;
    }

    public void setTotal_placed_via_match(long total_placed_via_match) {
        this.total_placed_via_match = total_placed_via_match;
    }

    public void setTotal_placed_via_session(long total_placed_via_session) {
        this.total_placed_via_session = total_placed_via_session;
    }

    public void setTotal_win(long total_win) {
        this.total_win = total_win;
    }

    public void setTotal_win_via_match(long total_win_via_match) {
        this.total_win_via_match = total_win_via_match;
    }

    public void setTotal_win_via_session(long total_win_via_session) {
        this.total_win_via_session = total_win_via_session;
    }
}
