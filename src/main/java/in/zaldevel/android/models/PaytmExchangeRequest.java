/*
 * Holds one request to exchange coins: the user's contact, coins, amount, status, contact id,
 * remarks, an image id, and created and updated times. Fields are package-private, with plain
 * getters and setters that do no checks, so nothing here ties coins to amount or limits which
 * status values are allowed.
 */
package in.zaldevel.android.models;

import org.joda.time.DateTime;

public class PaytmExchangeRequest {

    String id;

    String user_paytm_contact;

    /**
     * Both coins and amount are Strings, so any conversion or comparison between them needs
     * parsing by the caller.
     */
    String coins;

    String status;

    String paytm_contact_id;

    String amount;

    String remarks;

    /**
     * created_at and updated_at use DateTime, while the other values are Strings.
     */
    DateTime created_at;

    /**
     * Like created_at, this is a Joda-Time value that stays null until set.
     */
    DateTime updated_at;

    /**
     * This holds only an id; the image itself is not stored here.
     */
    String image_id;

    public String getAmount() {
        return amount;
    }

    public String getCoins() {
        return coins;
    }

    public DateTime getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getPaytm_contact_id() {
        return paytm_contact_id;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public DateTime getUpdated_at() {
        return updated_at;
    }

    public String getUser_paytm_contact() {
        return user_paytm_contact;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setCreated_at(DateTime created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setPaytm_contact_id(String paytm_contact_id) {
        this.paytm_contact_id = paytm_contact_id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdated_at(DateTime updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_paytm_contact(String user_paytm_contact) {
        this.user_paytm_contact = user_paytm_contact;
    }



}
