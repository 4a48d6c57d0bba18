/*
 * Callback passing a success flag together with a CartItemUpdatedResponse value.
 */
package app.callback.response;

import in.zaldevel.android.models.CartItemUpdatedResponse;

public interface CartItemUpdatedCallback {
    void onCartItemUpdated(boolean success, CartItemUpdatedResponse cartItemUpdatedResponse);
}
