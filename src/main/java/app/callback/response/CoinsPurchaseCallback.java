/*
 * Callback passing a success flag together with a CoinsPurchaseDetails value.
 */
package app.callback.response;

import in.zaldevel.android.models.CoinsPurchaseDetails;

public interface CoinsPurchaseCallback {
    void onCoinsPurchase(boolean success, CoinsPurchaseDetails coinsPurchaseDetails);
}
