/*
 * Holds one entry from the "paytm_exchange" list of CoinHistoryResponse. It has the same fields as
 * CoinHistoryMultiBetCoins, plus the base log fields from CoinTransactionLog.
 */
package in.zaldevel.android.models;

public class CoinHistoryPaytmPurchase extends CoinTransactionLog {
    String associated_id;
    String coins;
    String id;
    String success;
    String transaction_type_id;
    String type;
    String user_id;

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
