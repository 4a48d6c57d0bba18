// Stand-in for Play Billing 1.x's Purchase (served by no registry here): a purchase, read from the
// store's JSON (its "purchaseToken").
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    private final String purchaseToken;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.purchaseToken = new JSONObject(jsonPurchaseInfo).getString("purchaseToken");
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
