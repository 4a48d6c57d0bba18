/*
 * One coin history record that extends CoinTransactionLog with the same six string fields and JSON
 * keys as CoinHistoryDailyCoins and CoinHistoryFirstBetCoins: transaction type id, coins, user id,
 * associated id, type and id. Gson fills each field from its annotated key, and the class adds no
 * logic beyond storing and returning the values.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class CoinHistoryFirstVideoCoins extends CoinTransactionLog {
    /**
     * Gson reads the key named in the annotation, so editing that string changes the mapping for
     * this class alone.
     */
    @SerializedName("transaction_type_id")
    private String transaction_type_id;
    /**
     * Held as a string, so it must be parsed before summing with other coin values; null or
     * non-numeric text would fail to parse.
     */
    @SerializedName("coins")
    private String coins;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("associated_id")
    private String associated_id;
    @SerializedName("type")
    private String type;
    /**
     * Any of these fields stays null when its key is missing from the JSON.
     */
    @SerializedName("id")
    private String id;

    public String getAssociated_id() {
        return associated_id;
    }

    public String getCoins() {
        return coins;
    }

    public String getId() {
        return id;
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
