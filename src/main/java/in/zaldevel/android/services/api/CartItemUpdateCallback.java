/*
 * Sends a change for one cart item and reports the server's verdict to a listener. updateCartItem
 * checks connectivity, shows a progress alert and enqueues the request with this object as the
 * Retrofit callback. The reply then arrives in onResponse or onFailure. The context serves only
 * the connectivity check, while the activity hosts the alerts.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.CartItemUpdatedCallback;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.CartItemPostRequest;
import in.zaldevel.android.models.CartItemUpdatedResponse;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartItemUpdateCallback implements Callback<ServerResponse<CartItemUpdatedResponse>> {

    private static final String TAG = CartItemUpdateCallback.class.getName();

    private Context context;
    private BaseDialogActivity activity;
    private CartItemUpdatedCallback listener;

    public CartItemUpdateCallback(Context context, BaseDialogActivity activity, CartItemUpdatedCallback listener){
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * The token, item id and request body go to the service unchanged, in the order token, itemId,
     * body. When offline it returns early and the listener is never called.
     */
    public void updateCartItem(String token, int itemId, CartItemPostRequest body) {
        if (!NetworkChecker.isNetworkAvailable(context))
        {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        Call<ServerResponse<CartItemUpdatedResponse>> responseCall = PincodeClient.getService().updateCartItem(token, itemId, body);
        responseCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ServerResponse<CartItemUpdatedResponse>> call, Response<ServerResponse<CartItemUpdatedResponse>> response) {
        // Any 2xx reply with a body reaches the listener with the body's own success flag and
        // object, so a false flag or null object is passed through as is.
        if (response.isSuccessful() && response.body() != null) {
            listener.onCartItemUpdated(response.body().isSuccess(), response.body().getObject());
            AlertDialogHelper.dismissDialog();
        }else {
            // On a non-2xx status or empty body the listener is not called; only the error dialog
            // replaces the progress alert.
            AlertDialogHelper.showErrorDialog(activity);

        }
    }

    @Override
    public void onFailure(Call<ServerResponse<CartItemUpdatedResponse>> call, Throwable t) {
        DebugLog.log(TAG,"Network Error");
        // A transport failure also leaves the listener uncalled.
        AlertDialogHelper.showErrorDialog(activity);


    }
}
