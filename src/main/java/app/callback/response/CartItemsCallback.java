/*
 * Callback passing a success flag together with an ArrayList of CartItems.
 */
package app.callback.response;

import in.zaldevel.android.models.CartItems;

import java.util.ArrayList;

public interface CartItemsCallback {
    void onCartItems(boolean success, ArrayList<CartItems> mCartItems);
}
