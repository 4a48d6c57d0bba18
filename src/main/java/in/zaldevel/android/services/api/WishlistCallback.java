/*
 * Fetches a user's wishlist and passes the server's success flag and item list to a
 * WishListCallback presenter. loadWishlist checks connectivity, shows a progress alert and
 * enqueues the request with this object as callback. A failed call only logs and shows the error
 * dialog, and the presenter is not called. Every other response reaches it, and the progress
 * dialog is dismissed afterwards.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.WishListItem;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.WishListCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class WishlistCallback implements Callback<ServerResponse<ArrayList<WishListItem>>> {

    private static final String TAG = WishlistCallback.class.getName();

    private Context context;
    /**
     * The presenter type WishListCallback differs from this class's name WishlistCallback only in
     * letter case.
     */
    private WishListCallback presenter;
    private BaseDialogActivity activity;

    public WishlistCallback(Context context, BaseDialogActivity activity, WishListCallback presenter) {
        this.context = context;
        this.presenter = presenter;
        this.activity = activity;
    }

    /**
     * With no network nothing is enqueued and the presenter is not called.
     */
    public void loadWishlist(String userId) {
        if(!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing",
                "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        PincodeClient.getService().getWishlistItems(userId).enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<WishListItem>>> call, Throwable t) {
        // Logs under TAG, the class's fully qualified name.
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<WishListItem>>> call,
                           Response<ServerResponse<ArrayList<WishListItem>>> r) {

        // Only r.isSuccessful() being false or a null body show the error dialog. Otherwise the presenter
        // gets isSuccess and the object unchanged, so it can receive false or a null list.
        if(!r.isSuccessful() || r.body() == null) {
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            ArrayList<WishListItem> items = r.body().getObject();
            presenter.onWishList(r.body().isSuccess(), items);
            // Runs after the presenter has returned.
            AlertDialogHelper.dismissDialog();
        }
    }

}
