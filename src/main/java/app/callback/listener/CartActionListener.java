package app.callback.listener;

/**
 * Despite the name, removes a product from the wish list; the wish list screen handles it as onItemRemove.
 */
public interface CartActionListener {
    default void onRemoveFromWishList(int id) {
        onItemRemove(id);
    }

    default void onItemRemove(int productId) {
    }
}
