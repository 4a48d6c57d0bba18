/*
 * Shows in-app coin packs in a RecyclerView and runs the Play Billing purchase for the tapped
 * pack. A tap on a row's buy button reaches onClickBuyNowBtn, which calls startPurchase and then
 * logs a checkout event. startPurchase connects a new billing client, looks up the pack's SKU
 * details and launches the billing flow. After a successful payment, the purchase listener sends
 * the token to the server through sendCoinUpdate, logs the purchase and consumes it. When the
 * server accepts the token, the stored user is replaced, the purchase summary opens and the dialog
 * is dismissed.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.thefinestartist.utils.content.ContextUtil;

import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.callback.response.UserStatusCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.activities.PurchaseSummary;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.InAppProduct;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.UpdateCoin;
import in.zaldevel.android.models.User;
import in.zaldevel.android.services.api.UpdateCoinsCallback;
import in.zaldevel.android.utils.AppPreferences;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class BuyCoinsAdapter extends RecyclerView.Adapter<BuyCoinsAdapter.BuyCoinsDialogHolder> {

    Context context;
    /**
     * Used to launch the billing flow and the summary screen, and cast to BaseDialogActivity in
     * sendCoinUpdate, so it must be a BaseDialogActivity.
     */
    Activity activity;
    ArrayList<InAppProduct> products;
    /**
     * Dismissed only after the server accepts a purchase and the summary screen has been started.
     */
    Dialog dialog;
    InAppProduct selectedProduct;
    /**
     * Replaced by every startPurchase call, and the purchase and setup callbacks read this field
     * rather than a local copy.
     */
    private BillingClient billingClient;
    /**
     * The consume result is ignored. Consuming the purchase is what lets the same pack be bought
     * again.
     */
    ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
        @Override
        public void onConsumeResponse(int responseCode, String purchaseToken) {
        }
    };

    public BuyCoinsAdapter(Context context, ArrayList<InAppProduct> products, Activity activity, Dialog dialog) {
        this.context = context;
        this.activity = activity;
        // The caller's list is stored as is, so changes the caller makes to it show up in
        // getItemCount and onBindViewHolder.
        this.products = products;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public BuyCoinsDialogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_buy_coins, parent, false);
        return new BuyCoinsDialogHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final BuyCoinsDialogHolder holder, int position) {

        String discountValue;
        // The price is the product amount with a fixed currency sign in front.
        String priceValue = "\u20b9" + products.get(position).getAmount();
        // Integer division truncates: 2500 coins shows as "2K", and any amount under 1000 shows as
        // "0K".
        String coinsValueInt = String.valueOf(products.get(position).getCoins() / 1000);
        String coinsValue = coinsValueInt + "K";

        // A discount of 0 leaves the label empty. A discount of 15 shows "(Save 15%)".
        if (products.get(position).getDiscount() == 0) {
            discountValue = "";
        } else {
            discountValue = "(Save " + products.get(position).getDiscount() + "%)";
        }

        holder.coinsAmount.setText(coinsValue);
        holder.priceAmount.setText(priceValue);
        holder.discount.setText(discountValue);

        // The font is loaded from the app assets again on every bind.
        Typeface custom_font = Typeface.createFromAsset(ContextUtil.getAssets(), "fonts/exobold.otf");
        holder.coinsAmount.setTypeface(custom_font);
        holder.priceAmount.setTypeface(custom_font);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Each call builds and connects a fresh billing client for one product. The purchase result
     * arrives later through the listener below, not through this method.
     */
    public void startPurchase(final InAppProduct product) {
        final String product_id = product.getProduct_id();

        BillingClient.Builder billng_client_builder = BillingClient.newBuilder(context);

        // for getting purchase data after payment
        billng_client_builder.setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(int responseCode, List<Purchase> list) {
                // In the billing library, 0 means OK. A null list counts as a failure, and only
                // the first purchase in the list is handled.
                if (responseCode == 0 && list != null) {

                    String purchase_token = list.get(0).getPurchaseToken();

                    UpdateCoin updateCoin = new UpdateCoin();
                    updateCoin.setPurchase_token(purchase_token);
                    updateCoin.setExchange_rate_id(product.getId());

                    // The token and the plan id go to the server first; the local coin balance
                    // changes only when the server replies.
                    sendCoinUpdate(updateCoin);
                    logPurchaseEvent(product, purchase_token);
                    // The purchase is consumed right after the server request is sent, without
                    // waiting for its reply.
                    billingClient.consumeAsync(purchase_token, consumeListener);
                } else if (responseCode == 1) {
                    Toast.makeText(context, "Error : Coins Purchase Cancelled", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Error : Coins Purchase Failed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The purchases listener has to be set on the builder before build, because the client
        // delivers results only to that listener.
        billingClient = billng_client_builder.build();

        // The connection is asynchronous. The SKU lookup starts only when setup finishes with 0. A
        // failed setup or a disconnect does nothing and shows the user no message.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(int responseCode) {
                if (responseCode == 0) {

                    List<String> products_id = new ArrayList<>();
                    // Only the tapped pack's product id is queried, so a successful response is
                    // expected to hold one SkuDetails.
                    products_id.add(product_id);

                    SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                    builder.setSkusList(products_id);
                    // "inapp" asks for one-time products, not subscriptions.
                    builder.setType("inapp");
                    SkuDetailsParams sendData = builder.build();

                    billingClient.querySkuDetailsAsync(sendData, new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(int detailsResponseCode, List<SkuDetails> skuDetailsList) {
                            // A non-zero details code ends the attempt silently.
                            if (detailsResponseCode == 0) {

                                // Any exception while building or launching the flow, including an
                                // empty details list, lands in the catch below.
                                try {
                                    BillingFlowParams.Builder furcharse = BillingFlowParams.newBuilder();
                                    furcharse.setSkuDetails(skuDetailsList.get(0));
                                    BillingFlowParams flow = furcharse.build();
                                    billingClient.launchBillingFlow(activity, flow);
                                } catch (final Exception e) {

                                    // The exception message is shown one second later.
                                    // Concatenating with "" turns a null message into the text
                                    // "null".
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }, 1000);
                                }

                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends a purchase event to the application's app-events logger, with the plan amount as a
     * BigDecimal in INR. Payment info is flagged 1 here, against 0 at checkout, and the Play
     * purchase token is attached.
     */
    public void logPurchaseEvent(InAppProduct product, String purchase_token) {
        Bundle parameters = new Bundle();
        parameters.putString("fb_content", product.getPlan_name()); // type of plan
        parameters.putString("fb_content_id", product.getId()); // id of plan
        parameters.putString("fb_content_type", "GURU_COINS_PLAN"); // type of product
        parameters.putInt("fb_num_items", 1); // qty
        parameters.putInt("fb_payment_info_available", 1); // payment info available or not (int 0,1)
        parameters.putString("PURCHASE_TOKEN", purchase_token);
        parameters.putString("PAYMENT_MODE", "GOOGLE_PLAY");
        BetGuruApplication.getAppEventsLogger().logPurchase(BigDecimal.valueOf(product.getAmount()),
                Currency.getInstance("INR"), parameters);
    }

    /**
     * Reads the auth token from the stored login data and posts the coin update. Its callback gets
     * the refreshed user, a success flag and the exchange id that the summary screen receives.
     */
    public void sendCoinUpdate(UpdateCoin updatedCoin) {
        LoginData loginData = AppPreferences.getLoginData();
        String token = loginData.getToken();

        UpdateCoinsCallback updateCoinsCallback = new UpdateCoinsCallback(context, (BaseDialogActivity) activity, new UserStatusCallback() {
            @Override
            public void onUserStatus(User user, boolean status, int exchangeId) {
                // On success the user is saved before the summary opens, so the next screen reads
                // the new balance from preferences.
                if (status) {
                    // updating the stored user
                    updateStoredUser(user);
                    openPurchaseSummary(exchangeId);
                } else {
                    Toast.makeText(context, "Error : Coins Purchase Failed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        updateCoinsCallback.updateCoins(token, updatedCoin);
    }

    /**
     * Logs the checkout-initiated event with the plan amount as the value and payment info flagged
     * 0, since nothing has been paid yet.
     */
    public void logCheckoutInitiated(final InAppProduct product) {

        Bundle parameters = new Bundle();

        parameters.putString("fb_content", product.getPlan_name());
        parameters.putString("fb_content_id", product.getId()); // or id of plan
        parameters.putString("fb_content_type", "GURU_COINS_PLAN");
        parameters.putInt("fb_num_items", 1);
        parameters.putInt("fb_payment_info_available", 0); // 0 or 1
        parameters.putString("fb_currency", "INR");
        BetGuruApplication.getAppEventsLogger().logEvent("fb_mobile_initiated_checkout", product.getAmount(), parameters);
    }

    /**
     * Starts the summary through ContextUtil with the exchange id as the "exchangeId" extra, then
     * dismisses the dialog that holds this list.
     */
    private void openPurchaseSummary(int exchangeId) {

        Intent checkoutIntent = new Intent(activity, PurchaseSummary.class);
        checkoutIntent.putExtra("exchangeId", exchangeId);
        ContextUtil.startActivity(checkoutIntent);
        dialog.dismiss();
    }

    private void updateStoredUser(User user) {

        // A null user leaves the stored login data untouched. Otherwise only its user is replaced,
        // and the token and other fields are kept.
        if (user != null) {
            LoginData loginData = AppPreferences.getLoginData();
            loginData.setUser(user);
            // saving the updated login data
            AppPreferences.saveLoginData(loginData);
        }
    }

    /**
     * Its fields are filled by the view binding that ButterKnife.bind creates in the constructor.
     */
    public class BuyCoinsDialogHolder extends RecyclerView.ViewHolder {

        TextView coinsAmount;
        TextView priceAmount;
        TextView discount;
        Button buyCoins;

        public BuyCoinsDialogHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The product is taken from the holder's current adapter position. The purchase starts
         * before the checkout event is logged, and both use the same product.
         */
        public void onClickBuyNowBtn() {

            int position = getAdapterPosition();
            selectedProduct = products.get(position);
            startPurchase(selectedProduct);
            logCheckoutInitiated(selectedProduct);
        }
    }
}
