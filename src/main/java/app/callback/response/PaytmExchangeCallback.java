/*
 * Callback passing a success flag together with one PaytmExchangeRequest value.
 */
package app.callback.response;

import in.zaldevel.android.models.PaytmExchangeRequest;

public interface PaytmExchangeCallback {
    void onPaytmExchange(boolean success, PaytmExchangeRequest request);
}
