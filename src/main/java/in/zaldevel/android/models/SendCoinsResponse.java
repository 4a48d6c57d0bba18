/*
 * Extends CoinTransactionLog with a coins String, a message and a SendCoinsResponseReceiver, each
 * readable and settable.
 */
package in.zaldevel.android.models;

public class SendCoinsResponse extends CoinTransactionLog {

    /**
     * coins is a String here, while SendCoinsRequest sends an int count, so matching the two means
     * parsing.
     */
    String coins;

    String message;

    SendCoinsResponseReceiver receiver;

    public String getCoins() {
        return coins;
    }

    public String getMessage() {
        return message;
    }

    public SendCoinsResponseReceiver getReceiver() {
        return receiver;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReceiver(SendCoinsResponseReceiver receiver) {
        this.receiver = receiver;
    }
}
