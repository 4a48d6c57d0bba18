/*
 * Pairs an int quantity with an int variant id, both reading 0 until set. No range check stops a
 * zero or negative quantity.
 */
package in.zaldevel.android.models;

public class CartItemPostRequest {
    private int quantity;
    private int variant_id;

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
