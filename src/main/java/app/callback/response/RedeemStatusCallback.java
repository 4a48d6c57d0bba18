/*
 * Callback handing one RedeemStatus value, with no separate success flag.
 */
package app.callback.response;

import in.zaldevel.android.models.RedeemStatus;

public interface RedeemStatusCallback {
    void onRedeemStatus(RedeemStatus redeemStatus);
}
