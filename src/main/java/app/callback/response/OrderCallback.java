/*
 * Callback passing a success flag together with an OrderResponse value.
 */
package app.callback.response;

import in.zaldevel.android.models.OrderResponse;

public interface OrderCallback {
    void onOrder(boolean success, OrderResponse orderResponse);
}
