// Stand-in for Play Billing 1.x's BillingClientStateListener (served by no registry here).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
