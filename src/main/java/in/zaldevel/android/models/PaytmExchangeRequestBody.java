/*
 * Mutable holder for one request's values: an int amount, coins kept as a String, two int ids and
 * a contact String. Each is read and written through a plain getter and setter with no checks.
 */
package in.zaldevel.android.models;

public class PaytmExchangeRequestBody {

    int amount;

    /**
     * Coins are a String while amount is an int, so any arithmetic on coins means parsing it
     * first.
     */
    String coins;

    int image_id;

    int paytm_contact_id;

    String user_paytm_contact;

    public int getAmount() {
        return amount;
    }

    public String getCoins() {
        return coins;
    }

    public int getImage_id() {
        return image_id;
    }

    public int getPaytm_contact_id() {
        return paytm_contact_id;
    }

    public String getUser_paytm_contact() {
        return user_paytm_contact;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public void setPaytm_contact_id(int paytm_contact_id) {
        this.paytm_contact_id = paytm_contact_id;
    }

    public void setUser_paytm_contact(String user_paytm_contact) {
        this.user_paytm_contact = user_paytm_contact;
    }
}
