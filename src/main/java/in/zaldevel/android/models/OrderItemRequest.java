/*
 * One line of an order: a variant id and the quantity wanted, both ints supplied through the
 * constructor.
 */
package in.zaldevel.android.models;

public class OrderItemRequest {
    private int variant_id;
    private int quantity;

    /**
     * There is no no-argument constructor, so code that creates one must supply both values at
     * once.
     */
    public OrderItemRequest(int variant_id, int quantity) {
        this.variant_id = variant_id;
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getVariant_id() {
        return variant_id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setVariant_id(int variant_id) {
        this.variant_id = variant_id;
    }
}
