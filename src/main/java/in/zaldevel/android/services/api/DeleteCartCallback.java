/*
 * Deletes either a whole cart or one item from it through the REST service, then passes the cart
 * items the server sends back to a listener. deleteCart checks connectivity, shows a progress
 * dialog, picks one of two endpoints and enqueues the request with this object as the Retrofit
 * callback. onResponse forwards the server's success flag and list and then dismisses the dialog.
 * onFailure, a rejected HTTP response and the offline case show a dialog without telling the
 * listener.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.CartItems;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.rest.RestApiService;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.CartItemsCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteCartCallback implements Callback<ServerResponse<ArrayList<CartItems>>> {
    private static final String logTag = DeleteCartCallback.class.getName();
    private BaseDialogActivity activity;
    private CartItemsCallback listener;
    private Context context;

    public DeleteCartCallback(Context context, BaseDialogActivity activity, CartItemsCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }


    /**
     * When all is true only cartId is sent and itemId is ignored: deleteCart("c1", true, 5) calls
     * deleteCart("c1"), while deleteCart("c1", false, 5) calls deleteCartById("c1", 5).
     */
    public void deleteCart(String cartId, boolean all, int itemId) {
        if (!NetworkChecker.isNetworkAvailable(this.context)) {
            AlertDialogHelper.showNoInternetDialog(this.activity);
            return;
        }
        AlertDialogHelper.showAlert(this.activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);

        RestApiService service = PincodeClient.getService();

        Call<ServerResponse<ArrayList<CartItems>>> call;

        if (all)
            call = service.deleteCart(cartId);
        else
            call = service.deleteCartById(cartId, itemId);

        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<CartItems>>> call, Throwable t) {
        DebugLog.log(logTag, "Network Error");
        AlertDialogHelper.showErrorDialog(this.activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<CartItems>>> call, Response<ServerResponse<ArrayList<CartItems>>> response) {
        // A non-2xx status or an empty body leaves the listener uncalled.
        if (!response.isSuccessful() || response.body() == null) {

            AlertDialogHelper.showErrorDialog(this.activity);
            return;
        }
        // The list is passed as the body holds it, and a false success flag still reaches the
        // listener, which must check the flag itself.
        final ArrayList<CartItems> list = response.body().getObject();
        this.listener.onCartItems(response.body().isSuccess(), list);
        AlertDialogHelper.dismissDialog();
    }
}
