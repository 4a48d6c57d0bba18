/*
 * Single-method callback handing one BetCoins value to its implementer.
 */
package app.callback.response;

import in.zaldevel.android.models.BetCoins;

public interface BetCoinsCallback {
    void onBetCoins(BetCoins betCoins);
}
