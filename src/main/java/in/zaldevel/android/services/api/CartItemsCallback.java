/*
 * Fetches a user's cart items and passes the server's success flag and list to a presenter.
 * loadCartItems checks connectivity, shows a progress alert and enqueues the request with this
 * object as callback. A failed call only logs and shows the error dialog, leaving the presenter
 * uncalled. Every other response reaches the presenter, and the progress dialog is dismissed after
 * it returns.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.CartItems;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class CartItemsCallback implements Callback<ServerResponse<ArrayList<CartItems>>> {

    private static final String TAG = CartItemsCallback.class.getName();

    private Context context;
    /**
     * The presenter type shares this class's simple name, hence the fully qualified reference.
     */
    private app.callback.response.CartItemsCallback presenter;
    private BaseDialogActivity activity;

    public CartItemsCallback(Context context, BaseDialogActivity activity,
                             app.callback.response.CartItemsCallback presenter) {
        this.context = context;
        this.presenter = presenter;
        this.activity = activity;
    }

    /**
     * With no network only the no-internet dialog appears; nothing is enqueued and the presenter
     * is not called.
     */
    public void loadCartItems(String userId) {
        if(!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing",
                "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        PincodeClient.getService().getCartItems(userId).enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<CartItems>>> call, Throwable t) {
        // Logs under TAG, the class's fully qualified name, and does not call the presenter.
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<CartItems>>> call,
                           Response<ServerResponse<ArrayList<CartItems>>> r) {

        // Only r.isSuccessful() being false or a null body show the error dialog. Otherwise isSuccess and the
        // object go to the presenter unchanged, so the list may be null.
        if(!r.isSuccessful() || r.body() == null) {
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            ArrayList<CartItems> items = r.body().getObject();
            presenter.onCartItems(r.body().isSuccess(), items);
            // Runs after the presenter call has returned.
            AlertDialogHelper.dismissDialog();
        }
    }
}
