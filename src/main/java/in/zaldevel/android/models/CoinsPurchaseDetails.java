/*
 * Holds one entry from the "coin_exchange" list of CoinHistoryResponse, with int amount and coins,
 * plus text fields.
 */
package in.zaldevel.android.models;

public class CoinsPurchaseDetails extends CoinTransactionLog {
    /**
     * The int fields default to 0 when their key is missing, so a zero amount cannot be told apart
     * from an absent one. With no annotations, the JSON keys must equal these field names.
     */
    int amount;
    String associated_id;
    int coins;
    String plan_name;

    public int getAmount() {
        return amount;
    }

    public String getAssociated_id() {
        return associated_id;
    }

    public int getCoins() {
        return coins;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAssociated_id(String associated_id) {
        this.associated_id = associated_id;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }
}
