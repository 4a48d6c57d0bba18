/*
 * Holds one order as parsed by Gson: ids, a coins string, transaction details, a list of OrderItem
 * entries, a DeliveryAddress, the customer User and a creation time. Each field maps to its
 * snake_case JSON key through @SerializedName, and Gson reads the fields, not the accessors.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.ArrayList;

/**
 * createdAt is typed DateTime. If DateDeserializer is the registered adapter, text it cannot parse
 * leaves createdAt null, so getCreatedAt may return null.
 */
public class GetOrderDetailResponse {
    public int getAddress_id() {
        return address_id;
    }

    public String getCoins() {
        return coins;
    }


    public DateTime getCreatedAt() {
        return createdAt;
    }

    public User getCustomer() {
        return customer;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public DeliveryAddress getDelivery_address() {
        return delivery_address;
    }

    public int getId() {
        return id;
    }

    public ArrayList<OrderItem> getItem_list() {
        return item_list;
    }

    public String getTransaction_code() {
        return transaction_code;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }


    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomer(User customer) {
        this.customer = customer;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public void setDelivery_address(DeliveryAddress delivery_address) {
        this.delivery_address = delivery_address;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItem_list(ArrayList<OrderItem> item_list) {
        this.item_list = item_list;
    }

    public void setTransaction_code(String transaction_code) {
        this.transaction_code = transaction_code;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    /**
     * A missing int key leaves id, customer_id or address_id at 0, so 0 cannot be told apart from
     * an absent value.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("customer_id")
    private int customer_id;

    @SerializedName("address_id")
    private int address_id;

    /**
     * coins arrives as a String; any arithmetic needs the caller to parse it first.
     */
    @SerializedName("coins")
    private String coins;

    @SerializedName("transaction_id")
    private String transaction_id;

    @SerializedName("transaction_code")
    private String transaction_code;

    /**
     * getItem_list returns this same list, not a copy, and the list is null when the key is
     * missing.
     */
    @SerializedName("item_list")
    private ArrayList<OrderItem> item_list;

    /**
     * address_id and delivery_address are set independently; nothing checks that they match.
     */
    @SerializedName("delivery_address")
    private DeliveryAddress delivery_address;

    @SerializedName("customer")
    private User customer;

    /**
     * The field is named createdAt but reads the created_at key, so keep the annotation when
     * renaming the field.
     */
    @SerializedName("created_at")
    private DateTime createdAt;
}
