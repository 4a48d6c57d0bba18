/*
 * Single-method callback handing one BetHistoryData value to its implementer.
 */
package app.callback.response;

import in.zaldevel.android.models.BetHistoryData;

public interface BetHistoryCallback {
    void onBetHistory(BetHistoryData historyData);
}
