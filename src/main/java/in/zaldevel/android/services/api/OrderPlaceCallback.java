/*
 * Submits an order request with an auth token and reports the server's reply to a listener.
 * placeOrder checks connectivity, shows a progress alert and enqueues the post with this object as
 * the Retrofit callback. onResponse forwards the body's success flag and order object, and
 * onFailure only logs and shows an error dialog. The activity hosts the alerts; the context serves
 * only the connectivity check.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.OrderCallback;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.OrderRequest;
import in.zaldevel.android.models.OrderResponse;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderPlaceCallback implements Callback<ServerResponse<OrderResponse>> {

    private static final String TAG = OrderPlaceCallback.class.getName();

    private Context context;
    private BaseDialogActivity activity;
    private OrderCallback listener;

    public OrderPlaceCallback(Context context, BaseDialogActivity activity, OrderCallback listener){
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * When offline it returns before posting, so the listener is never called for that attempt.
     */
    public void placeOrder(String token, OrderRequest body) {

        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        Call<ServerResponse<OrderResponse>> responseCall = PincodeClient.getService().postOrderRequest(token, body);
        responseCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ServerResponse<OrderResponse>> call, Response<ServerResponse<OrderResponse>> response) {
        // On a 2xx reply with a body, the body's object may be null (e.g. a rejection), and the
        // listener receives it as is. On other statuses or network failure the listener
        // is not called; only the error dialog shows.
        if (response.isSuccessful() && response.body() != null) {
            OrderResponse orderResponse = response.body().getObject();
            if (orderResponse != null) orderResponse.getOrder_list();

            // The flag comes from the server body, not the HTTP status. The listener can receive
            // (false, order) or (true, null).
            listener.onOrder(response.body().isSuccess(), orderResponse);

            // The progress alert is dismissed only after the listener returns.
            AlertDialogHelper.dismissDialog();
        }else {
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<OrderResponse>> call, Throwable t) {
        DebugLog.log(TAG,"Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }
}
