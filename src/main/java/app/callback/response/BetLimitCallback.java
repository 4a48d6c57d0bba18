/*
 * Callback passing a success flag together with a BetLimit value.
 */
package app.callback.response;

import in.zaldevel.android.models.BetLimit;

public interface BetLimitCallback {
    void onBetLimit(boolean success, BetLimit betLimit);
}
