/*
 * Carries an exchange rate id and a purchase token, both as strings, under the Gson keys
 * exchange_rate_id and purchase_token.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class UpdateCoin {

    /**
     * The annotations repeat the field names, so the JSON keys stay fixed even if a Gson field
     * naming policy is set.
     */
    @SerializedName("exchange_rate_id")
    private String exchange_rate_id;

    @SerializedName("purchase_token")
    private String purchase_token;

    public String getExchange_rate_id() {
        return exchange_rate_id;
    }

    public String getPurchase_token() {
        return purchase_token;
    }

    public void setExchange_rate_id(String exchange_rate_id) {
        this.exchange_rate_id = exchange_rate_id;
    }

    public void setPurchase_token(String purchase_token) {
        this.purchase_token = purchase_token;
    }
}
