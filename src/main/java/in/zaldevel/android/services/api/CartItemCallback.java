package in.zaldevel.android.services.api;

import android.content.Context;

import app.callback.response.ResultWithCodeCallback;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.CartItemPostRequest;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import k.b_2;
import k.d_2;
import k.l;

/**
 * Posts a cart item for a user and reports success, the server message and the new cart item id
 * through the listener.
 */
public class CartItemCallback implements d_2<ServerResponse<Integer>> {

    private static final String TAG = MarketProductListCallback.class.getName();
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
            // This dialog is dismissed only after the listener has been called for a parsed reply.
            AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", 5);
            b_2<ServerResponse<Integer>> call = PincodeClient.getService().postCartItem(username, cartItem);
            call.a(this);
        }
    }

    @Override
    public void onResponse(b_2<ServerResponse<Integer>> call, l<ServerResponse<Integer>> response) {
        if (response.e() && response.a() != null) {
            // A rejected item reports id 0, so that path always gives a non-null id. On success
            // the id comes straight from getObject() and may be null.
            if(response.a().isSuccess()) {
                Integer newCartItemId = response.a().getObject();
                listener.onResult(response.a().isSuccess(), response.a().getMessage(), newCartItemId);
            } else {
                listener.onResult(response.a().isSuccess(), response.a().getMessage(), 0);
            }
            AlertDialogHelper.dismissDialog();
        } else {
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(b_2<ServerResponse<Integer>> call, Throwable t) {
        // Only a log line and the error dialog appear. The listener is not called when the request
        // fails in transport.
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }
}
