/*
 * Forwards onRateAppResult with the same flag to onClaimResult, which implementers override.
 */
package app.callback.listener;

/**
 * RateAppCallback under the name onClaimResult.
 */
public interface RewardClaimCallback extends RateAppCallback {
    void onClaimResult(boolean success);

    default void onRateAppResult(boolean success) {
        onClaimResult(success);
    }
}
