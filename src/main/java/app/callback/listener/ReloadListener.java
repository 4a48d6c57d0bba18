package app.callback.listener;

/**
 * EarnCoinsCallback under the name onReload.
 */
public interface ReloadListener extends EarnCoinsCallback {
    void onReload(boolean status);

    default void onCoinsChanged(boolean changed) {
        onReload(changed);
    }
}
