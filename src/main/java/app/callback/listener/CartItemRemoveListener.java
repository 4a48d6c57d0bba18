package app.callback.listener;

/**
 * The adapter position of the cart item to remove.
 */
public interface CartItemRemoveListener {
    void onRemoveCartItem(int position);
}
