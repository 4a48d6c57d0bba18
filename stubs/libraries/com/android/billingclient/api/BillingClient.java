// Stand-in for Play Billing 1.x (com.android.billingclient:billing, served by no registry here).
// There is no Play Store on this machine, so the client ANSWERS UNPAID: setup finishes with
// BILLING_UNAVAILABLE and no purchase ever succeeds. The client that Builder.build() returns comes
// from a factory that tests may replace through setFactory: tests may install a paid answer; main
// code never does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class BillingClient {

    /** Response codes, as the project compares them (0 OK, 1 user cancelled). */
    public @interface BillingResponse {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
    }

    /** Makes the client for a Builder; see setFactory. */
    public interface Factory {
        BillingClient create(Context context, PurchasesUpdatedListener listener);
    }

    private static final Factory UNPAID = new Factory() {
        @Override
        public BillingClient create(Context context, PurchasesUpdatedListener listener) {
            return new UnpaidBillingClient();
        }
    };

    private static Factory factory = UNPAID;

    /** Test hook: tests may install a paid answer; main code never does. Null restores the unpaid answer. */
    public static void setFactory(Factory newFactory) {
        factory = newFactory == null ? UNPAID : newFactory;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract int launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void consumeAsync(String purchaseToken, ConsumeResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return factory.create(context, listener);
        }
    }

    /** The default answer: no billing service here, so every call reports BILLING_UNAVAILABLE. */
    private static final class UnpaidBillingClient extends BillingClient {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void startConnection(final BillingClientStateListener listener) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onBillingSetupFinished(BillingResponse.BILLING_UNAVAILABLE);
                }
            });
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSkuDetailsResponse(BillingResponse.BILLING_UNAVAILABLE, null);
                }
            });
        }

        @Override
        public int launchBillingFlow(Activity activity, BillingFlowParams params) {
            return BillingResponse.BILLING_UNAVAILABLE;
        }

        @Override
        public void consumeAsync(final String purchaseToken, final ConsumeResponseListener listener) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onConsumeResponse(BillingResponse.BILLING_UNAVAILABLE, purchaseToken);
                }
            });
        }
    }
}
