/*
 * Callback passing a success flag together with a CoinHistoryResponse value.
 */
package app.callback.response;

import in.zaldevel.android.models.CoinHistoryResponse;

public interface CoinHistoryCallback {
    void onCoinHistory(boolean success, CoinHistoryResponse coinHistoryResponse);
}
