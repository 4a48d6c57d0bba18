/*
 * Loads the details of one order for a user and passes the server's success flag and payload to a
 * listener. fetchOrderDetail checks connectivity, shows a progress alert and enqueues the call
 * with this instance as its callback. Any HTTP-successful response with a body is forwarded even
 * if the server flag is false, so the listener must handle a false flag and a null object.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.GetOrderDetailResponse;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailCallback implements Callback<ServerResponse<GetOrderDetailResponse>> {

    private static final String TAG = OrderDetailCallback.class.getName();
    private Context context;
    private BaseDialogActivity activity;
    /**
     * Fully qualified because the listener interface shares this class's simple name.
     */
    private app.callback.response.OrderDetailCallback listener;

    public OrderDetailCallback(Context context, BaseDialogActivity activity, app.callback.response.OrderDetailCallback listener) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * orderId is a String while userId is an int, and both go to getOrderById unchanged. When
     * offline, nothing is sent and the listener is not called.
     */
    public void fetchOrderDetail(String orderId, int userId) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        Call<ServerResponse<GetOrderDetailResponse>> call = PincodeClient.getService().getOrderById(orderId, userId);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<GetOrderDetailResponse>> call,
                          Throwable t) {
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<GetOrderDetailResponse>> call,
                           Response<ServerResponse<GetOrderDetailResponse>> response) {
        if (!response.isSuccessful() || response.body() == null) {
            // HTTP errors and missing bodies never reach the listener.
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            listener.onOrderDetail(response.body().isSuccess(), response.body().getObject());
            AlertDialogHelper.dismissDialog();
        }
    }

}
