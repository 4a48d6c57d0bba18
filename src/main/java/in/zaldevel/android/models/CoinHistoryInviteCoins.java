/*
 * A coin history record that extends CoinTransactionLog with a coins string and a nested
 * CoinHistoryReferral object, filled by Gson from the JSON keys coins and referral.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class CoinHistoryInviteCoins extends CoinTransactionLog {
    @SerializedName("coins")
    private String coins;
    /**
     * Stays null when the JSON has no referral key, so check it before reading from it.
     */
    @SerializedName("referral")
    private CoinHistoryReferral referral;

    public String getCoins() {
        return coins;
    }

    public CoinHistoryReferral getReferral() {
        return referral;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setReferral(CoinHistoryReferral referral) {
        this.referral = referral;
    }
}
