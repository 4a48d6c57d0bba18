/*
 * Top-level Gson model for a coin-history reply. Each JSON key names one category of entries and
 * is read into its own ArrayList of the matching model. Most of these element types extend
 * CoinTransactionLog and so also carry created_at, transaction_code and transaction_id. The object
 * only stores and returns these lists; any merging, sorting or filtering across categories is left
 * to callers. A key absent from the JSON leaves its list null, while an empty JSON array gives an
 * empty list, so callers must handle both before iterating.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CoinHistoryResponse {

    @SerializedName("coin_exchange")
    private ArrayList<CoinsPurchaseDetails> coin_exchange;

    @SerializedName("paytm_exchange")
    private ArrayList<CoinHistoryPaytmPurchase> paytm_exchange;

    /**
     * The Java field name differs from its JSON key: "referral_associated" is read into referrals.
     * The annotation value, not the field name, must match the server key, so renaming the field
     * alone keeps parsing working.
     */
    @SerializedName("referral_associated")
    private ArrayList<CoinHistoryReferralCoins> referrals;

    @SerializedName("daily_coins")
    private ArrayList<CoinHistoryDailyCoins> daily_coins;

    @SerializedName("first_video")
    private ArrayList<CoinHistoryFirstVideoCoins> first_video;

    @SerializedName("first_bet")
    private ArrayList<CoinHistoryFirstBetCoins> first_bet;

    @SerializedName("multi_bet")
    private ArrayList<CoinHistoryMultiBetCoins> multi_bet;

    /**
     * Likewise, "referral_invite" is read into invites.
     */
    @SerializedName("referral_invite")
    private ArrayList<CoinHistoryInviteCoins> invites;

    /**
     * received_coins and sent_coins use two separate classes of identical shape, so each list
     * keeps its own element type. One cannot be assigned to the other.
     */
    @SerializedName("received_coins")
    private ArrayList<CoinHistoryReceiveCoins> received_coins;

    @SerializedName("sent_coins")
    private ArrayList<CoinHistorySentCoins> sent_coins;

    @SerializedName("rate_app")
    private ArrayList<CoinHistoryRateAppCoins> rate_app;

    @SerializedName("signup_bonus")
    private ArrayList<CoinHistorySignUpCoins> signup_bonus;

    /**
     * The orders elements are OrderHistoryResponse objects.
     */
    @SerializedName("orders")
    private ArrayList<OrderHistoryResponse> orders;


    /**
     * Each getter returns the stored list itself, not a copy. Adding to or removing from the
     * returned list changes this response's contents.
     */
    public ArrayList<CoinsPurchaseDetails> getCoin_exchange() {
        return coin_exchange;
    }

    public ArrayList<CoinHistoryDailyCoins> getDaily_coins() {
        return daily_coins;
    }

    public ArrayList<CoinHistoryFirstBetCoins> getFirst_bet() {
        return first_bet;
    }

    public ArrayList<CoinHistoryFirstVideoCoins> getFirst_video() {
        return first_video;
    }

    public ArrayList<CoinHistoryInviteCoins> getInvites() {
        return invites;
    }

    public ArrayList<CoinHistoryMultiBetCoins> getMulti_bet() {
        return multi_bet;
    }

    public ArrayList<OrderHistoryResponse> getOrders() {
        return orders;
    }

    public ArrayList<CoinHistoryPaytmPurchase> getPaytm_exchange() {
        return paytm_exchange;
    }

    public ArrayList<CoinHistoryRateAppCoins> getRate_app() {
        return rate_app;
    }

    public ArrayList<CoinHistoryReceiveCoins> getReceived_coins() {
        return received_coins;
    }

    public ArrayList<CoinHistoryReferralCoins> getReferrals() {
        return referrals;
    }

    public ArrayList<CoinHistorySentCoins> getSent_coins() {
        return sent_coins;
    }

    public ArrayList<CoinHistorySignUpCoins> getSignup_bonus() {
        return signup_bonus;
    }

    /**
     * Each setter stores the given reference as is. Passing null empties that category for any
     * later getter, and later changes to the caller's list show through here.
     */
    public void setCoin_exchange(ArrayList<CoinsPurchaseDetails> coin_exchange) {
        this.coin_exchange = coin_exchange;
    }

    public void setDaily_coins(ArrayList<CoinHistoryDailyCoins> daily_coins) {
        this.daily_coins = daily_coins;
    }

    public void setFirst_bet(ArrayList<CoinHistoryFirstBetCoins> first_bet) {
        this.first_bet = first_bet;
    }

    public void setFirst_video(ArrayList<CoinHistoryFirstVideoCoins> first_video) {
        this.first_video = first_video;
    }

    public void setInvites(ArrayList<CoinHistoryInviteCoins> invites) {
        this.invites = invites;
    }

    public void setMulti_bet(ArrayList<CoinHistoryMultiBetCoins> multi_bet) {
        this.multi_bet = multi_bet;
    }

    public void setOrders(ArrayList<OrderHistoryResponse> orders) {
        this.orders = orders;
    }

    public void setPaytm_exchange(ArrayList<CoinHistoryPaytmPurchase> paytm_exchange) {
        this.paytm_exchange = paytm_exchange;
    }

    public void setRate_app(ArrayList<CoinHistoryRateAppCoins> rate_app) {
        this.rate_app = rate_app;
    }

    public void setReceived_coins(ArrayList<CoinHistoryReceiveCoins> received_coins) {
        this.received_coins = received_coins;
    }

    public void setReferrals(ArrayList<CoinHistoryReferralCoins> referrals) {
        this.referrals = referrals;
    }

    public void setSent_coins(ArrayList<CoinHistorySentCoins> sent_coins) {
        this.sent_coins = sent_coins;
    }

    public void setSignup_bonus(ArrayList<CoinHistorySignUpCoins> signup_bonus) {
        this.signup_bonus = signup_bonus;
    }
}
