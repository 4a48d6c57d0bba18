package app.callback.listener;

/**
 * The id of the product to add to the wish list.
 */
public interface WishListActionListener {
    void onAddToWishList(int id);
}
