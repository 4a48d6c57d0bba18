/*
 * Holds an order as returned: its id, the list of OrderItem entries and a transaction code.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderResponse {

    private String id;

    /**
     * Without an annotation, Gson uses the field name order_list as the JSON key.
     */
    private ArrayList<OrderItem> order_list;

    /**
     * The annotation keeps the key as transaction_code even if the field is renamed.
     */
    @SerializedName("transaction_code")
    private String transaction_code;

    public String getId() {
        return id;
    }

    public ArrayList<OrderItem> getOrder_list() {
        return order_list;
    }

    public String getTransaction_code() {
        return transaction_code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_list(ArrayList<OrderItem> order_list) {
        this.order_list = order_list;
    }

    public void setTransaction_code(String transaction_code) {
        this.transaction_code = transaction_code;
    }
}
