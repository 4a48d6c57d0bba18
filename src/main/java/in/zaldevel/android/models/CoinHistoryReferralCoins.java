/*
 * Holds one entry from the "referral_associated" list of CoinHistoryResponse: a coins string and a
 * nested object that Gson parses as CoinHistoryReferral.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class CoinHistoryReferralCoins extends CoinTransactionLog {

    @SerializedName("coins")
    private String coins;

    /**
     * This is null when the JSON omits "referral".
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
