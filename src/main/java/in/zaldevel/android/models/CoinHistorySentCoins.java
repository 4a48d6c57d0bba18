/*
 * Holds one entry from the "sent_coins" list of CoinHistoryResponse. It has the same fields and
 * keys as CoinHistoryReceiveCoins, so the same reading code works for both, although the two types
 * are unrelated apart from CoinTransactionLog.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class CoinHistorySentCoins extends CoinTransactionLog {
    /**
     * Again the key is the singular "coin".
     */
    @SerializedName("coin")
    private String coin;

    @SerializedName("message")
    private String message;

    /**
     * Both receiver and sender use CoinHistorySenderLog, and either one is null when its JSON
     * object is absent.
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
