/*
 * Lists ways to get coins and, for each row, either opens a purchase path or sends a claim
 * request, then tells the user the outcome. Behaviour is chosen by row position together with the
 * row's status string: null marks a purchase or special row, "0" a claimable one and "1" an
 * already claimed one. A tap in EarnCoinsHolder records the row in the adapter-wide
 * selectedPosition and starts an API helper with the holder passed as callback. The result handler
 * onUserResult later reads selectedPosition to pick the message and event name. Coin changes are
 * pushed to the EarnCoinsCallback, and onRedeemStatusChanged only rebinds the rows.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.response.UserWithMessageCallback;
import app.callback.response.InAppProductsCallback;
import app.callback.listener.RewardClaimCallback;
import app.callback.listener.EarnCoinsCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.CoinsHistoryActivity;
import in.zaldevel.android.activities.PaytmPurchaseActivity;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.dialogs.RateUsDialog;
import in.zaldevel.android.models.EarnCoins;
import in.zaldevel.android.models.InAppProduct;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.RedeemStatus;
import in.zaldevel.android.models.User;
import in.zaldevel.android.services.api.DailyCoinRedeemCallback;
import in.zaldevel.android.services.api.RateUsRedeemCallback;
import in.zaldevel.android.services.api.FirstBetRedeemCallback;
import in.zaldevel.android.services.api.ReferRedeemCallback;
import in.zaldevel.android.services.api.SignUpBonusCallback;
import in.zaldevel.android.services.api.InAppProductsApiCallback;
import in.zaldevel.android.utils.AppPreferences;

import java.util.ArrayList;

public class EarnCoinsAdapter extends RecyclerView.Adapter<EarnCoinsAdapter.EarnCoinsHolder> {

    private ArrayList<EarnCoins> coins;
    private Context context;
    /**
     * Row of the last claim tap, shared by all holders, and -1 until the first tap. Each tap
     * overwrites it, so a result that arrives after a later tap on another row is labelled with
     * that later row.
     */
    private int selectedPosition = -1;
    /**
     * Used both as the host for messages and as the context passed to the API helpers and dialogs.
     */
    private BaseDialogActivity activity;

    private EarnCoinsCallback callback;

    public EarnCoinsAdapter(Context context, ArrayList<EarnCoins> coins, BaseDialogActivity activity, EarnCoinsCallback callback, View view) {
        this.context = context;
        // Copies the passed list, and nothing shown replaces it, so the rows stay fixed for this
        // adapter.
        this.coins = new ArrayList<>();
        this.coins.addAll(coins);
        new RedeemStatus();
        this.activity = activity;
        this.callback = callback;
    }

    public void reset() {
    }

    @Override
    public void onBindViewHolder(EarnCoinsHolder holder, final int position) {
        holder.earnCoinsItemText1Tv.setText(coins.get(position).getText1());
        holder.earnCoinsItemText2Tv.setText(coins.get(position).getText2());
        // Coins text is set here for every row, then replaced for positions 0 and 1 when the
        // status is null.
        holder.earnCoinsItemCoinsTv.setText("+ " + coins.get(position).getCoins());
        holder.earnCoinsItemIv.setImageResource(coins.get(position).getImageId());
        // The button look is chosen by status first and position second. For example, a null
        // status at position 3 shows "Daily App Open" in green, while a null status at position 2
        // shows "Not Eligible" in gray. A status other than null, "0" or "1" sets nothing, so the
        // button keeps whatever a recycled holder showed before.
        if (coins.get(position).getStatus() == null) {
            if (position == 0) {
                holder.earnCoinsItemCoinsTv.setText("Via Google Play");
                holder.earnCoinsItemClaimNowBtn.setText("Buy Now");
                holder.earnCoinsItemClaimNowBtn.setBackgroundResource(R.drawable.background_green_claim_btn);
            } else if(position == 1) {
                holder.earnCoinsItemCoinsTv.setText("Via Paytm");
                holder.earnCoinsItemClaimNowBtn.setText("Buy Now");
                holder.earnCoinsItemClaimNowBtn.setBackgroundResource(R.drawable.background_green_claim_btn);
            } else if(position==5){
                holder.earnCoinsItemClaimNowBtn.setText("Rate Us");
                holder.earnCoinsItemClaimNowBtn.setBackgroundResource(R.drawable.background_green_claim_btn);
            }else if(position==3){
                holder.earnCoinsItemClaimNowBtn.setText("Daily App Open");
                holder.earnCoinsItemClaimNowBtn.setBackgroundResource(R.drawable.background_green_claim_btn);
            }
            else {
                holder.earnCoinsItemClaimNowBtn.setText("Not Eligible");
                holder.earnCoinsItemClaimNowBtn.setBackgroundResource(R.drawable.background_gray_claim_btn);
            }
        } else if (coins.get(position).getStatus().equalsIgnoreCase("0")) {
            holder.earnCoinsItemClaimNowBtn.setText("CLAIM NOW");
            holder.earnCoinsItemClaimNowBtn.setBackgroundResource(R.drawable.background_green_claim_btn);
        } else if (coins.get(position).getStatus().equalsIgnoreCase("1")) {
            holder.earnCoinsItemClaimNowBtn.setText("Claimed");
            holder.earnCoinsItemClaimNowBtn.setBackgroundResource(R.drawable.background_gray_claim_btn);
        }
    }

    /**
     * The RedeemStatus argument is not read; every row is rebound from the list as it stands, so
     * button labels change only if the EarnCoins items' status values have changed.
     */
    public void onRedeemStatusChanged(RedeemStatus redeemStatus) {
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coins.size();
    }

    @Override
    public EarnCoinsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_earn_coins_item, parent, false);
        return new EarnCoinsHolder(v);
    }

    public class EarnCoinsHolder extends RecyclerView.ViewHolder implements UserWithMessageCallback, RewardClaimCallback {

        TextView earnCoinsItemText1Tv;
        TextView earnCoinsItemText2Tv;
        ImageView earnCoinsItemIv;
        TextView earnCoinsItemCoinsTv;
        TextView earnCoinsItemClaimNowBtn;

        public EarnCoinsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void launchPaytmPurchase() {
            Intent intent = new Intent(context, PaytmPurchaseActivity.class);
            // The context may not be an Activity, and Android requires this flag to start an
            // activity from such a context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }


        /**
         * Shows the loaded products in a two-column grid inside a dialog that ignores back and
         * outside taps, so here the cancel image is what closes it; BuyCoinsAdapter is also handed
         * the dialog.
         */
        public void showBuyCoinsDialog(ArrayList<InAppProduct> products) {

            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_layout_buy_coins);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(false);
            dialog.show();

            RecyclerView rv = (RecyclerView) dialog.findViewById(R.id.rv_buy_coins);
            rv.setLayoutManager(new GridLayoutManager(context, 2));

            BuyCoinsAdapter adapter = new BuyCoinsAdapter(context, products, activity, dialog);
            rv.setAdapter(adapter);

            ImageView cancelBtn = (ImageView) dialog.findViewById(R.id.cancel_button);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Closing asks the callback to refresh coins even if nothing was bought.
                    callback.onCoinsChanged(true);
                }
            });
        }

        public void onClickClaimNowBtn() {

            // Position is read at tap time, and NO_POSITION means the row is leaving the list, so
            // that tap is ignored.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;

            selectedPosition = pos;
            // Joined item text, e.g. text1 "Refer" and text2 "Bonus" give "Refer Bonus", used in
            // the not-eligible and already-claimed messages.
            String itemName = coins.get(pos).getText1() + " " + coins.get(pos).getText2();
            // With a null status only positions 0, 1 and 5 start an action. Position 0 loads
            // in-app products with the saved login token and then shows the buy dialog, 1 opens
            // the purchase screen, and 5 opens the rate-us dialog with this holder as its
            // listener. Any other position, including 3, shows the not-eligible message.
            if (coins.get(pos).getStatus() == null) {
                if (pos == 0) {
                    String token = AppPreferences.getLoginData().getToken();
                    new InAppProductsApiCallback(context, new InAppProductsCallback() {
                        @Override
                        public void onInAppProducts(ArrayList<InAppProduct> products) {
                            showBuyCoinsDialog(products);
                        }
                    }, activity).loadInAppProducts(token);
                } else if (pos == 1) launchPaytmPurchase();
                else if(pos == 5){
                    new RateUsDialog(activity,activity,this).show();
                }
                else activity.showMessage(activity, "You are not Eligible to Claim " + itemName + " Coins");
            } else if (coins.get(pos).getStatus().equalsIgnoreCase("0")) {
                // Status "0" sends the claim for positions 2 to 6, each through its own API helper
                // with this holder as callback and the login token read afresh from preferences.
                // Other positions do nothing.
                switch (pos) {
                    case 2:
                        String token2 = AppPreferences.getLoginData().getToken();
                        new SignUpBonusCallback(context, this ,activity).redeemSignUpBonus(token2);
                        break;
                    case 3:
                        String token3 = AppPreferences.getLoginData().getToken();
                        new DailyCoinRedeemCallback(context, this, activity).redeemDailyCoin(token3);
                        break;
                    case 4:
                        String token4 = AppPreferences.getLoginData().getToken();
                        new ReferRedeemCallback(context, this, activity).loadReferRedeem(token4);
                        break;
                    case 5:
                        String token5 = AppPreferences.getLoginData().getToken();
                        new RateUsRedeemCallback(context, this, activity).redeemRateUs(token5);
                        break;
                    case 6:
                        String token6 = AppPreferences.getLoginData().getToken();
                        new FirstBetRedeemCallback(context, this, activity).loadFirstBetRedeem(token6);
                        break;
                    default:
                        break;
                }
            } else if (coins.get(pos).getStatus().equalsIgnoreCase("1")) {
                activity.showMessage(activity, itemName + " Coins Already Claimed");
            }
        }

        /**
         * Only a successful claim asks the callback to refresh coins; a failure does nothing here.
         */
        @Override
        public void onClaimResult(boolean success) {
            if (success)
                callback.onCoinsChanged(true);
        }

        /**
         * When alreadyRedeemed is false, it stores the returned user in the login data, asks for a coin
         * refresh, logs an event and shows a message with a View action. Otherwise it shows an
         * already-claimed message. A selectedPosition outside 2 to 6 keeps the message passed in.
         */
        @Override
        public void onUserResult(boolean alreadyRedeemed, String message, User user) {
            if (!alreadyRedeemed) {
                // The returned user is saved into the stored login data before the coin refresh is
                // requested.
                LoginData data = AppPreferences.getLoginData();
                data.setUser(user);
                AppPreferences.saveLoginData(data);
                callback.onCoinsChanged(true);
                // Subtracting one maps row positions 2 to 6 onto cases 1 to 5. For example,
                // selectedPosition 4 gives case 3, the referral bonus, and logs "referral_bonus"
                // through both event loggers. Positions 0 and 1, and -1 before any tap, fall to
                // default and keep the message passed in.
                switch (selectedPosition - 1) {
                    case 1:
                        BetGuruApplication.logFacebookEvent("signup_bonus");
                        BetGuruApplication.logFirebaseEvent("signup_bonus");
                        message = "Signup Bonus Claimed Successfully!";
                        break;
                    case 2:
                        BetGuruApplication.logFacebookEvent("daily_app_open");
                        BetGuruApplication.logFirebaseEvent("daily_app_open");
                        message = "Daily App Open Claimed Successfully!";
                        break;
                    case 3:
                        BetGuruApplication.logFacebookEvent("referral_bonus");
                        BetGuruApplication.logFirebaseEvent("referral_bonus");
                        message = "Referral Bonus Claimed Successfully!";
                        break;
                    case 4:
                        BetGuruApplication.logFacebookEvent("rate_us");
                        BetGuruApplication.logFirebaseEvent("rate_us");
                        message = "Rate Us Bonus Claimed Successfully!";
                        break;
                    case 5:
                        BetGuruApplication.logFacebookEvent("first_bet");
                        BetGuruApplication.logFirebaseEvent("first_bet");
                        message = "First Bet Bonus Claimed Successfully!";
                        break;
                    default:
                        break;
                }
                // The View action opens the coins history screen and finishes the host activity,
                // so going back does not return to this list.
                activity.showActionMessage(activity, message, "View", v -> {
                    Intent viewCoinsDetail = new Intent(activity, CoinsHistoryActivity.class);
                    viewCoinsDetail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(viewCoinsDetail);
                    activity.finish();
                });
            } else {
                // Uses the same mapping, e.g. selectedPosition 2 gives "Signup Bonus Already
                // Claimed!"; no events are logged and the stored user stays unchanged.
                switch (selectedPosition - 1) {
                    case 1:
                        message = "Signup Bonus Already Claimed!";
                        break;
                    case 2:
                        message = "Daily App Open Already Claimed!";
                        break;
                    case 3:
                        message = "Referral Bonus Already Claimed!";
                        break;
                    case 4:
                        message = "Rate Us Bonus Already Claimed!";
                        break;
                    case 5:
                        message = "First Bet Bonus Already Claimed!";
                        break;
                    default:
                        break;
                }
                activity.showMessage(activity, message);
            }
        }
    }
}
