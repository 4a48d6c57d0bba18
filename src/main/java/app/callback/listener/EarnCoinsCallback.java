package app.callback.listener;

/**
 * Tells the earn-coins screen that the user's coins changed and it should reload.
 */
public interface EarnCoinsCallback {
    void onCoinsChanged(boolean changed);
}
