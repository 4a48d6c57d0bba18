package app.callback.listener;

/**
 * Called after a bet is placed; true asks the match screen to reload the redeem status.
 */
public interface MatchRefreshListener {
    void onRefresh(boolean showFreeBet);
}
