/*
 * Callback passing a success flag together with a SendCoinsResponse value.
 */
package app.callback.response;

import in.zaldevel.android.models.SendCoinsResponse;

public interface SendCoinsCallback {
    void onSendCoins(boolean success, SendCoinsResponse sendCoinsResponse);
}
