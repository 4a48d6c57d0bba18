/*
 * Holds one entry from the "received_coins" list of CoinHistoryResponse: an amount, a message, and
 * nested sender and receiver objects. Gson parses each nested object into a CoinHistorySenderLog.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class CoinHistoryReceiveCoins extends CoinTransactionLog {
    /**
     * The key here is the singular "coin", unlike the "coins" key used by most other history
     * types.
     */
    @SerializedName("coin")
    private String coin;

    @SerializedName("message")
    private String message;

    /**
     * sender and receiver are separate objects. Either one is null when its key is absent or JSON
     * null, so callers must null-check before reading names from it.
     */
    @SerializedName("receiver")
    private CoinHistorySenderLog receiver;

    @SerializedName("sender")
    private CoinHistorySenderLog sender;

    public String getCoin() {
        return coin;
    }

    public String getMessage() {
        return message;
    }

    public CoinHistorySenderLog getReceiver() {
        return receiver;
    }

    public CoinHistorySenderLog getSender() {
        return sender;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReceiver(CoinHistorySenderLog receiver) {
        this.receiver = receiver;
    }

    public void setSender(CoinHistorySenderLog sender) {
        this.sender = sender;
    }
}
