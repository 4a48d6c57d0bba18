package app.callback.response;

import in.zaldevel.android.models.WishListItem;

import java.util.ArrayList;

/**
 * Callback passing a success flag together with an ArrayList of WishListItem.
 */
public interface WishListCallback {
    void onWishList(boolean success, ArrayList<WishListItem> wishListItems);
}
