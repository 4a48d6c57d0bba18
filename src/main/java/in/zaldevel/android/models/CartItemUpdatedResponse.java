package in.zaldevel.android.models;

/**
 * The cart item as the server holds it after a quantity change.
 */
public class CartItemUpdatedResponse {

    private int id;
    private int quantity;

    public int getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }
}
