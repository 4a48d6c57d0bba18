/*
 * Builds an order to send: the customer id, a delivery address id and the list of items.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderRequest {

    private String customer_id;


    /**
     * This is a primitive int, so it is written as 0 when never set; the null String and list
     * fields are instead left out by Gson's default settings.
     */
    private int delivery_address_id;

    /**
     * Gson writes this list under the key item_list, while Java code calls it order_list.
     */
    @SerializedName(value = "item_list")
    private ArrayList<OrderItemRequest> order_list;

    public String getCustomer_id() {
        return customer_id;
    }

    public int getDelivery_address_id() {
        return delivery_address_id;
    }

    public ArrayList<OrderItemRequest> getOrder_list() {
        return order_list;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setDelivery_address_id(int delivery_address_id) {
        this.delivery_address_id = delivery_address_id;
    }

    public void setOrder_list(ArrayList<OrderItemRequest> order_list) {
        this.order_list = order_list;
    }
}
