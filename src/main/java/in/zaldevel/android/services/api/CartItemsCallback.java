package in.zaldevel.android.services.api;

import android.content.Context;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.CartItems;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import k.b_2;
import k.d_2;
import k.l;

import java.util.ArrayList;

/**
 * Loads a user's cart items for the presenter, following the same flow as the wishlist loader.
 */
public class CartItemsCallback implements d_2<ServerResponse<ArrayList<CartItems>>> {

    private static final String TAG = CartOrderTags.class.getName();

    private Context context;
    private app.callback.response.CartItemsCallback presenter;
    private BaseDialogActivity activity;

    public CartItemsCallback(Context context, BaseDialogActivity activity,
                             app.callback.response.CartItemsCallback presenter) {
        this.context = context;
        this.presenter = presenter;
        this.activity = activity;
    }

    /**
     * Without a network it shows the no-internet dialog and returns, and the presenter is not
     * called.
     */
    public void loadCartItems(String userId) {
        if(!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing",
                "Please Wait", 5);
        PincodeClient.getService().getCartItems(userId).a(this);
    }

    @Override
    public void onFailure(b_2<ServerResponse<ArrayList<CartItems>>> call, Throwable t) {
        // A failed call shows the error dialog only, and the presenter is not called.
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(b_2<ServerResponse<ArrayList<CartItems>>> call,
                           l<ServerResponse<ArrayList<CartItems>>> r) {

        // Only r.e() being false or a null body show the error dialog. Otherwise isSuccess and the
        // object go to the presenter unchanged, so the list may be null.
        if(!r.e() || r.a() == null) {
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            ArrayList<CartItems> items = r.a().getObject();
            presenter.onCartItems(r.a().isSuccess(), items);
            // The processing alert is dismissed after the presenter has been notified.
            AlertDialogHelper.dismissDialog();
        }
    }
}
