/*
 * Posts a cart item for a user and reports the outcome to a listener, with the server's message
 * and the new cart item id. addToCart checks connectivity, shows a progress dialog and enqueues
 * the request with this object as its callback. onResponse reads the body's success flag: on
 * success the listener gets the id from the body, and on a reported failure it gets 0. HTTP
 * errors, empty bodies and transport failures show the error dialog and do not reach the listener.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.ResultWithCodeCallback;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.CartItemPostRequest;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartItemCallback implements Callback<ServerResponse<Integer>> {

    /**
     * Log tag built from the fully qualified class name; onFailure uses it.
     */
    private static final String TAG = CartItemCallback.class.getName();
    private BaseDialogActivity activity;
    private Context context;
    private ResultWithCodeCallback listener;

    public CartItemCallback(Context context, BaseDialogActivity activity, ResultWithCodeCallback listener) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    public void addToCart(String username, CartItemPostRequest cartItem) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        } else {
            AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            Call<ServerResponse<Integer>> call = PincodeClient.getService().postCartItem(username, cartItem);
            call.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<ServerResponse<Integer>> call, Response<ServerResponse<Integer>> response) {
        if (response.isSuccessful() && response.body() != null) {
            if(response.body().isSuccess()) {
                Integer newCartItemId = response.body().getObject();
                listener.onResult(response.body().isSuccess(), response.body().getMessage(), newCartItemId);
            } else {
                // A body that reports failure still carries a message. 0 is sent in place of an
                // id, so on this branch the listener gets a non-null Integer.
                listener.onResult(response.body().isSuccess(), response.body().getMessage(), 0);
            }
            // The dismissal runs only after the listener returns, on both branches of the success
            // check.
            AlertDialogHelper.dismissDialog();
        } else {
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<Integer>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }
}
