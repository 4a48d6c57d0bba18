/*
 * Holds one entry from the "multi_bet" list of CoinHistoryResponse. Gson fills the private fields
 * by their @SerializedName keys. Because the class extends CoinTransactionLog, Gson also fills
 * created_at, transaction_code and transaction_id from the same JSON object.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * None of these JSON names may repeat the superclass's keys (created_at, transaction_code,
 * transaction_id). Gson rejects a class that declares two fields with the same JSON name.
 */
public class CoinHistoryMultiBetCoins extends CoinTransactionLog {

    /**
     * Every value is kept as a String, so a numeric coins value must be parsed by the caller. A
     * key missing from the JSON leaves its field null.
     */
    @SerializedName("associated_id")
    private String associated_id;

    @SerializedName("coins")
    private String coins;

    @SerializedName("id")
    private String id;

    /**
     * success is a String, not a boolean. Gson's String reading turns a JSON true or false into
     * the text "true" or "false", so callers compare text rather than test a flag.
     */
    @SerializedName("success")
    private String success;

    @SerializedName("transaction_type_id")
    private String transaction_type_id;

    @SerializedName("type")
    private String type;

    @SerializedName("user_id")
    private String user_id;


    public String getAssociated_id() {
        return associated_id;
    }

    public String getCoins() {
        return coins;
    }

    public String getId() {
        return id;
    }

    public String getSuccess() {
        return success;
    }

    public String getTransaction_type_id() {
        return transaction_type_id;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAssociated_id(String associated_id) {
        this.associated_id = associated_id;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setTransaction_type_id(String transaction_type_id) {
        this.transaction_type_id = transaction_type_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
