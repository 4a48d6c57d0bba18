/*
 * Callback passing a success flag together with a GetOrderDetailResponse value.
 */
package app.callback.response;

import in.zaldevel.android.models.GetOrderDetailResponse;

public interface OrderDetailCallback {
    void onOrderDetail(boolean success, GetOrderDetailResponse getOrderDetailResponse);
}
