package app.callback.listener;

/**
 * Whether the rate-the-app reward was granted.
 */
public interface RateAppCallback {
    void onRateAppResult(boolean success);
}
