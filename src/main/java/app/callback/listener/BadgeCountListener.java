package app.callback.listener;

/**
 * The number of items now in the wish list.
 */
public interface BadgeCountListener {
    void onWishListCountChanged(int count);
}
