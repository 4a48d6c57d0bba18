/*
 * Removes a wishlist entry by its identifier through the REST service and hands the server's
 * success flag and resulting wishlist to a listener. deleteWishlist2 checks connectivity, opens a
 * progress dialog and enqueues the request with this object as the Retrofit callback, so the
 * result arrives later in onResponse or onFailure. Only a 2xx response with a body reaches the
 * listener; the offline case, a transport failure and a rejected response end in a dialog instead.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.WishListItem;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.rest.RestApiService;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.WishListCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteWishlistCallback implements Callback<ServerResponse<ArrayList<WishListItem>>> {
    private static final String logTag = DeleteWishlistCallback.class.getName();
    private BaseDialogActivity activity;
    private WishListCallback listener;
    private Context context;

    public DeleteWishlistCallback(Context context, BaseDialogActivity activity, WishListCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }


    /**
     * The identifier is sent as the given string, with no check here for null or empty.
     */
    public void deleteWishlist2(String itemId) {
        if (!NetworkChecker.isNetworkAvailable(this.context)) {
            AlertDialogHelper.showNoInternetDialog(this.activity);
            return;
        }
        AlertDialogHelper.showAlert(this.activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);

        RestApiService service = PincodeClient.getService();

        Call<ServerResponse<ArrayList<WishListItem>>> call = service.deleteWishlist(itemId);

        // enqueue returns at once, leaving the progress dialog for onResponse or onFailure to
        // dismiss or follow with an error dialog.
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<WishListItem>>> call, Throwable t) {
        DebugLog.log(logTag, "Network Error");
        AlertDialogHelper.showErrorDialog(this.activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<WishListItem>>> call, Response<ServerResponse<ArrayList<WishListItem>>> response) {
        if (!response.isSuccessful() || response.body() == null) {
            AlertDialogHelper.showErrorDialog(this.activity);
            return;
        }
        // The flag and list come from the same body and are passed even when the flag is false.
        this.listener.onWishList(response.body().isSuccess(), response.body().getObject());
        AlertDialogHelper.dismissDialog();
    }
}
