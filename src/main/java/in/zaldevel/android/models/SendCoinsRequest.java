/*
 * Gson-mapped request to send coins, holding the contact, coin count and message. The constructor
 * sets all three, and setters can change them.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class SendCoinsRequest {

    @SerializedName("contact")
    private String contact;

    /**
     * This is an int with no check here, so zero or negative counts pass through unchanged.
     */
    @SerializedName("coins_to_send")
    private int coins_to_send;

    @SerializedName("message")
    private String message;

    public SendCoinsRequest(String contact, int coins_to_send, String message) {
        this.contact = contact;
        this.coins_to_send = coins_to_send;
        this.message = message;
    }

    public int getCoins_to_send() {
        return coins_to_send;
    }

    public String getContact() {
        return contact;
    }

    public String getMessage() {
        return message;
    }

    public void setCoins_to_send(int coins_to_send) {
        this.coins_to_send = coins_to_send;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
