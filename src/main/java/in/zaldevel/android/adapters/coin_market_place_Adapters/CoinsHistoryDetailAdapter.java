/*
 * Lists one group of coin transactions. Each row shows a title, a signed coin amount, the time of
 * day, the transaction code and an icon, and tapping a row opens a detail screen. onBindViewHolder
 * picks the title, sign and icon by testing the log's runtime class in a fixed order and hands
 * them to bindItem, which fills the row's views. onClickCoinHistoryDetailLayout routes by a
 * similar class test to one of four activities, passing either ids or the whole log as JSON. The
 * adapter owns its list, which changes only through replaceItems.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.CoinHistoryDetailActivity;
import in.zaldevel.android.activities.OrderSummaryActivity;
import in.zaldevel.android.activities.PaytmPurchaseSummaryActivity;
import in.zaldevel.android.activities.PurchaseSummary;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.CoinHistoryDailyCoins;
import in.zaldevel.android.models.CoinHistoryFirstBetCoins;
import in.zaldevel.android.models.CoinHistoryFirstVideoCoins;
import in.zaldevel.android.models.CoinHistoryInviteCoins;
import in.zaldevel.android.models.CoinHistoryMultiBetCoins;
import in.zaldevel.android.models.CoinHistoryPaytmPurchase;
import in.zaldevel.android.models.CoinHistoryRateAppCoins;
import in.zaldevel.android.models.CoinHistoryReceiveCoins;
import in.zaldevel.android.models.CoinHistoryReferralCoins;
import in.zaldevel.android.models.CoinHistorySentCoins;
import in.zaldevel.android.models.CoinHistorySignUpCoins;
import in.zaldevel.android.models.CoinTransactionLog;
import in.zaldevel.android.models.CoinsPurchaseDetails;
import in.zaldevel.android.models.OrderHistoryResponse;
import in.zaldevel.android.rest.PincodeClient;

import org.joda.time.base.AbstractInstant;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CoinsHistoryDetailAdapter extends RecyclerView.Adapter<CoinsHistoryDetailAdapter.CoinsHistoryDetailHolder> {
    private BaseDialogActivity activity;
    /**
     * Copy of the transactions in display order; an index in this list is the row position.
     */
    private ArrayList<CoinTransactionLog> items;

    public CoinsHistoryDetailAdapter(Context context, BaseDialogActivity activity, ArrayList<CoinTransactionLog> coinTransactions) {
        this.activity = activity;
        this.items = new ArrayList<>();
        // Copies the elements, so later changes to the caller's list do not reach the adapter
        // until replaceItems runs.
        this.items.addAll(coinTransactions);
    }

    @Override
    public CoinsHistoryDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_coins_history_detail_item, parent, false);
        return new CoinsHistoryDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(CoinsHistoryDetailHolder holder, final int position) {
        // No default value is needed: every branch that reaches bindItem sets iconRes, and the
        // else branch returns first.
        @DrawableRes
        int iconRes;
        String fromToInfo = "";
        String coinStr = "";
        // Only referral rewards set this, which turns on the Referral label in bindItem.
        boolean isReferral = false;
        final CoinTransactionLog cLog = items.get(position);
        // Branches are tested top to bottom and the first match wins, so this order decides the
        // result for any object that is an instance of more than one of these classes.
        if (cLog instanceof CoinHistorySentCoins) {
            CoinHistorySentCoins sentLog = (CoinHistorySentCoins) cLog;
            fromToInfo = sentLog.getReceiver().getFirstname() + " " + sentLog.getReceiver().getLastname();
            // Outgoing amounts get a minus prefix, e.g. a sent log with coin 50 shows as -50;
            // incoming kinds below get a plus.
            coinStr = "-" + sentLog.getCoin();
            iconRes = R.drawable.send_money_history_icon;
        } else if (cLog instanceof CoinHistoryReceiveCoins) {
            CoinHistoryReceiveCoins receiveLog = (CoinHistoryReceiveCoins) cLog;
            fromToInfo = receiveLog.getSender().getFirstname() + " " + receiveLog.getSender().getLastname();
            coinStr = "+" + receiveLog.getCoin();
            iconRes = R.drawable.get_money_history_icon;
        } else if (cLog instanceof CoinHistoryReferralCoins) {
            CoinHistoryReferralCoins coinHistoryReferralCoins = (CoinHistoryReferralCoins) cLog;
            // Referral and invite entries read names through getFirst_name and getLast_name, while
            // sent and received entries use getFirstname and getLastname on their users.
            fromToInfo = coinHistoryReferralCoins.getReferral().getFirst_name() + " " + coinHistoryReferralCoins.getReferral().getLast_name();
            coinStr = "+" + coinHistoryReferralCoins.getCoins();
            iconRes = R.drawable.get_money_history_icon;
            isReferral = true;
        } else if (cLog instanceof CoinHistoryInviteCoins) {
            CoinHistoryInviteCoins coinHistoryInviteCoins = (CoinHistoryInviteCoins) cLog;
            fromToInfo = coinHistoryInviteCoins.getReferral().getFirst_name() + " " + coinHistoryInviteCoins.getReferral().getLast_name();
            coinStr = "+" + coinHistoryInviteCoins.getCoins();
            iconRes = R.drawable.get_money_history_icon;
        } else if (cLog instanceof CoinHistorySignUpCoins) {
            CoinHistorySignUpCoins coinHistorySignUpCoins = (CoinHistorySignUpCoins) cLog;
            // Bonus kinds with no other person show a fixed label in place of a name.
            fromToInfo = "Sign Up Bonus";
            coinStr = "+" + coinHistorySignUpCoins.getCoins();
            iconRes = R.drawable.get_money_history_icon;
        } else if (cLog instanceof CoinHistoryDailyCoins) {
            CoinHistoryDailyCoins coinHistoryDailyCoins = (CoinHistoryDailyCoins) cLog;
            fromToInfo = "Daily App Open";
            coinStr = "+" + coinHistoryDailyCoins.getCoins();
            iconRes = R.drawable.get_money_history_icon;
        } else if (cLog instanceof CoinHistoryRateAppCoins) {
            CoinHistoryRateAppCoins coinHistoryRateAppCoins = (CoinHistoryRateAppCoins) cLog;
            fromToInfo = "Rate App";
            coinStr = "+" + coinHistoryRateAppCoins.getCoins();
            iconRes = R.drawable.get_money_history_icon;
        } else if (cLog instanceof CoinHistoryFirstBetCoins) {
            CoinHistoryFirstBetCoins coinHistoryFirstBetCoins = (CoinHistoryFirstBetCoins) cLog;
            fromToInfo = "First Bet Bonus";
            coinStr = "+" + coinHistoryFirstBetCoins.getCoins();
            iconRes = R.drawable.get_money_history_icon;
        } else if (cLog instanceof CoinHistoryMultiBetCoins) {
            CoinHistoryMultiBetCoins coinHistoryMultiBetCoins = (CoinHistoryMultiBetCoins) cLog;
            fromToInfo = "Multi Bet Reward";
            coinStr = "+" + coinHistoryMultiBetCoins.getCoins();
            iconRes = R.drawable.get_money_history_icon;
        } else if (cLog instanceof CoinHistoryFirstVideoCoins) {
            CoinHistoryFirstVideoCoins videoCoins = (CoinHistoryFirstVideoCoins) cLog;
            fromToInfo = "Watch Video";
            coinStr = "+" + videoCoins.getCoins();
            iconRes = R.drawable.get_money_history_icon;
        } else if (cLog instanceof OrderHistoryResponse) {
            OrderHistoryResponse orderHistoryResponse = (OrderHistoryResponse) cLog;
            fromToInfo = "Product Order";
            // Product orders spend coins, so like sent coins they show a minus prefix and the send
            // icon.
            coinStr = "-" + orderHistoryResponse.getCoins();
            iconRes = R.drawable.send_money_history_icon;
        } else if (cLog instanceof CoinsPurchaseDetails) {
            CoinsPurchaseDetails coinsPurchaseDetails = (CoinsPurchaseDetails) cLog;
            fromToInfo = "Coins Purchased";
            coinStr = "+" + coinsPurchaseDetails.getCoins();
            iconRes = R.drawable.get_money_history_icon;
        } else if (cLog instanceof CoinHistoryPaytmPurchase) {
            CoinHistoryPaytmPurchase paytmPurchase = (CoinHistoryPaytmPurchase) cLog;
            // Both purchase kinds share the label Coins Purchased; they differ only on tap, where
            // they open different screens.
            fromToInfo = "Coins Purchased";
            coinStr = "+" + paytmPurchase.getCoins();
            iconRes = R.drawable.get_money_history_icon;
        } else {
            // unknown log type: nothing to bind, but the last divider is still hidden
            if (position == items.size() - 1) {
                holder.coinsHistoryDetailItemView1.setVisibility(View.GONE);
            }
            return;
        }
        // Every known kind ends here with its title, signed amount, icon and referral flag chosen
        // above.
        bindItem(holder, fromToInfo, coinStr, cLog, iconRes, isReferral);

        // Hides the divider below the last row and shows it elsewhere. Both states are set because
        // holders are recycled, and a holder that was once last would otherwise keep a hidden
        // divider. With 3 items only position 2 hides it.
        if (position == items.size() - 1) {
            holder.coinsHistoryDetailItemView1.setVisibility(View.GONE);
        } else {
            holder.coinsHistoryDetailItemView1.setVisibility(View.VISIBLE);
        }
    }

    private void bindItem(CoinsHistoryDetailHolder holder, String name, String coins, CoinTransactionLog cLog, @DrawableRes int iconRes, boolean isReferral) {
        // Every log kind shares getCreated_at and getTransaction_code, so bindItem needs no type
        // test.
        AbstractInstant date = cLog.getCreated_at();
        // Twelve-hour clock with an AM/PM marker in the default locale, e.g. 14:05 formats as
        // 02:05 PM.
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        // toDate turns the Joda instant into a java.util.Date for the formatter; a null created_at
        // throws a NullPointerException here.
        String time = dateFormat.format(date.toDate());
        holder.coinsHistoryDetailItemCoinsFromToNameTv.setText(name);
        holder.coinsHistoryDetailItemCoinsValTv.setText(coins);
        holder.coinsHistoryDetailItemTimeValTv.setText(time);
        // Visibility is set in both branches so a recycled holder drops a Referral label left from
        // an earlier row.
        if (isReferral) {
            holder.coins_history_detail_item_referral.setVisibility(View.VISIBLE);
            holder.coins_history_detail_item_referral.setText("Referral");
        } else
            holder.coins_history_detail_item_referral.setVisibility(View.GONE);

        holder.coinsHistoryDetailItemTransIdValTv.setText(cLog.getTransaction_code());
        // iconRes is a drawable resource id chosen by the caller, either the send or the receive
        // icon.
        holder.coinsHistoryDetailItemIv.setImageResource(iconRes);
    }

    /**
     * Replaces the whole list and redraws every row; the outer adapter's holder calls this each
     * time its row is bound.
     */
    public void replaceItems(ArrayList<CoinTransactionLog> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CoinsHistoryDetailHolder extends RecyclerView.ViewHolder {
        /**
         * These view fields are filled by the ViewBinding class during ButterKnife.bind and set
         * back to null by its unbind; they must stay non-private because that class writes them
         * directly.
         */
        ImageView coinsHistoryDetailItemIv;

        TextView coinsHistoryDetailItemCoinsFromToNameTv;

        TextView coinsHistoryDetailItemTransIdTv;

        TextView coinsHistoryDetailItemTransIdValTv;

        TextView coinsHistoryDetailItemTimeValTv;

        TextView coinsHistoryDetailItemCoinsValTv;

        TextView coinsHistoryDetailItemCoinsTv;

        TextView coins_history_detail_item_referral;

        View coinsHistoryDetailItemView1;

        /**
         * After bind, the row layout's click listener is attached and routes taps to
         * onClickCoinHistoryDetailLayout.
         */
        public CoinsHistoryDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Order rows open OrderSummaryActivity with two ids, coin purchases open PurchaseSummary
         * with a numeric id, Paytm purchases open PaytmPurchaseSummaryActivity with JSON, and the
         * other listed kinds open CoinHistoryDetailActivity with JSON plus a type tag. Invite,
         * multi-bet and video entries match no branch, so a tap on them does nothing.
         */
        public void onClickCoinHistoryDetailLayout() {
            int position = getAdapterPosition();
            // NO_POSITION comes back when the row was removed or the data changed before layout
            // ran; returning here keeps items.get from being called with -1.
            if (position == RecyclerView.NO_POSITION) return;
            final CoinTransactionLog cLog = items.get(position);
            String jsonCLog, type;
            if (cLog instanceof OrderHistoryResponse) {
                OrderHistoryResponse orderResponse = (OrderHistoryResponse) cLog;
                openOrderSummary(orderResponse.getOrder_id(), orderResponse.getTransaction_code());
            } else if (cLog instanceof CoinsPurchaseDetails) {
                CoinsPurchaseDetails coinsPurchaseDetails = (CoinsPurchaseDetails) cLog;
                openPurchaseSummary(coinsPurchaseDetails.getAssociated_id());
            } else if (cLog instanceof CoinHistorySentCoins) {
                CoinHistorySentCoins sentCoins = (CoinHistorySentCoins) cLog;
                // The TypeToken hands Gson the concrete class, so the JSON is built from that
                // class's fields; each branch serializes with a Gson from
                // PincodeClient.createGson().
                Type typeOf = new TypeToken<CoinHistorySentCoins>() {
                }.getType();
                jsonCLog = PincodeClient.createGson().toJson(sentCoins, typeOf);
                // The tag travels with the JSON under coinTransactionLogType and labels which log
                // class the JSON came from.
                type = "SENT";
                openHistoryDetail(jsonCLog, type);
            } else if (cLog instanceof CoinHistoryReceiveCoins) {
                CoinHistoryReceiveCoins receiveCoins = (CoinHistoryReceiveCoins) cLog;
                Type typeOf = new TypeToken<CoinHistoryReceiveCoins>() {
                }.getType();
                jsonCLog = PincodeClient.createGson().toJson(receiveCoins, typeOf);
                type = "RECEIVED";
                openHistoryDetail(jsonCLog, type);
            } else if (cLog instanceof CoinHistoryDailyCoins) {
                CoinHistoryDailyCoins dailyCoins = (CoinHistoryDailyCoins) cLog;
                Type typeOf = new TypeToken<CoinHistoryDailyCoins>() {
                }.getType();
                jsonCLog = PincodeClient.createGson().toJson(dailyCoins, typeOf);
                type = "DAILY_APP_OPEN";
                openHistoryDetail(jsonCLog, type);
            } else if (cLog instanceof CoinHistoryFirstBetCoins) {
                CoinHistoryFirstBetCoins betCoins = (CoinHistoryFirstBetCoins) cLog;
                Type typeOf = new TypeToken<CoinHistoryFirstBetCoins>() {
                }.getType();
                jsonCLog = PincodeClient.createGson().toJson(betCoins, typeOf);
                type = "FIRST_PREDICTION";
                openHistoryDetail(jsonCLog, type);
            } else if (cLog instanceof CoinHistoryRateAppCoins) {
                CoinHistoryRateAppCoins rateAppCoins = (CoinHistoryRateAppCoins) cLog;
                Type typeOf = new TypeToken<CoinHistoryRateAppCoins>() {
                }.getType();
                jsonCLog = PincodeClient.createGson().toJson(rateAppCoins, typeOf);
                type = "RATE_ME";
                openHistoryDetail(jsonCLog, type);
            } else if (cLog instanceof CoinHistoryReferralCoins) {
                CoinHistoryReferralCoins referralCoins = (CoinHistoryReferralCoins) cLog;
                Type typeOf = new TypeToken<CoinHistoryReferralCoins>() {
                }.getType();
                jsonCLog = PincodeClient.createGson().toJson(referralCoins, typeOf);
                type = "REFERRAL";
                openHistoryDetail(jsonCLog, type);
            } else if (cLog instanceof CoinHistorySignUpCoins) {
                CoinHistorySignUpCoins signUpCoins = (CoinHistorySignUpCoins) cLog;
                Type typeOf = new TypeToken<CoinHistorySignUpCoins>() {
                }.getType();
                jsonCLog = PincodeClient.createGson().toJson(signUpCoins, typeOf);
                type = "SIGNUP";
                openHistoryDetail(jsonCLog, type);
            } else if (cLog instanceof CoinHistoryPaytmPurchase) {
                CoinHistoryPaytmPurchase paytmPurchase = (CoinHistoryPaytmPurchase) cLog;
                Type typeOf = new TypeToken<CoinHistoryPaytmPurchase>() {
                }.getType();
                jsonCLog = PincodeClient.createGson().toJson(paytmPurchase, typeOf);
                // Paytm purchases carry no type tag, since they go to a screen of their own.
                openPaytmSummary(jsonCLog);
            }
        }

        /**
         * Each open method builds an explicit Intent and starts it from the activity given to the
         * adapter, not from the row's context.
         */
        private void openHistoryDetail(String transactionLog, String transactionLogType) {
            Intent intent = new Intent(activity, CoinHistoryDetailActivity.class);
            intent.putExtra("coinTransactionLog", transactionLog);
            intent.putExtra("coinTransactionLogType", transactionLogType);
            activity.startActivity(intent);
        }

        private void openPaytmSummary(String transactionLog) {
            Intent intent = new Intent(activity, PaytmPurchaseSummaryActivity.class);
            intent.putExtra("coinTransactionLog", transactionLog);
            activity.startActivity(intent);
        }

        private void openPurchaseSummary(String exchangeId) {
            Intent intent = new Intent(activity, PurchaseSummary.class);
            // Integer.parseInt throws NumberFormatException if the associated id is null or not a
            // plain decimal integer; "42" gives 42.
            intent.putExtra("exchangeId", Integer.parseInt(exchangeId));
            activity.startActivity(intent);
        }

        private void openOrderSummary(String orderId, String transactionId) {
            Intent intent = new Intent(activity, OrderSummaryActivity.class);
            // Both ids travel as strings, unlike the purchase summary, which gets an int.
            intent.putExtra("transactionId", transactionId);
            intent.putExtra("orderId", orderId);
            activity.startActivity(intent);
        }
    }
}
