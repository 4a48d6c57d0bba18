/*
 * Callback passing a success flag and an ArrayList of PaytmExchangeRequest entries.
 */
package app.callback.response;

import in.zaldevel.android.models.PaytmExchangeRequest;

import java.util.ArrayList;

public interface PaytmExchangeListCallback {
    void onPaytmExchangeList(boolean success, ArrayList<PaytmExchangeRequest> paytmExchangeRequests);
}
