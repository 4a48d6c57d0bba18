/*
 * Removes one product from a wishlist through the REST service, sending an auth token with the
 * product id, and passes the server's success flag and resulting wishlist to a listener.
 * deleteWishlistItem2 checks connectivity, shows a progress dialog and enqueues the request with
 * this object as the Retrofit callback. onResponse delivers and then dismisses the dialog.
 * onFailure, a rejected HTTP response and the offline case show a dialog and leave the listener
 * uncalled.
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

public class DeleteWishlistItemCallback implements Callback<ServerResponse<ArrayList<WishListItem>>> {
    private static final String logTag = DeleteWishlistItemCallback.class.getName();
    private BaseDialogActivity activity;
    private WishListCallback listener;
    private Context context;

    public DeleteWishlistItemCallback(Context context, BaseDialogActivity activity, WishListCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }


    /**
     * authToken and productId go to deleteWishlistItem unchanged; the product id here is an int,
     * unlike the string id taken by DeleteWishlistCallback.
     */
    public void deleteWishlistItem2(String authToken, int productId) {
        if (!NetworkChecker.isNetworkAvailable(this.context)) {
            AlertDialogHelper.showNoInternetDialog(this.activity);
            return;
        }
        AlertDialogHelper.showAlert(this.activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);

        RestApiService service = PincodeClient.getService();

        Call<ServerResponse<ArrayList<WishListItem>>> call = service.deleteWishlistItem(authToken, productId);

        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<WishListItem>>> call, Throwable t) {
        DebugLog.log(logTag, "Network Error");
        AlertDialogHelper.showErrorDialog(this.activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<WishListItem>>> call, Response<ServerResponse<ArrayList<WishListItem>>> response) {
        // Only a 2xx status with a non-null body gets past this check.
        if (!response.isSuccessful() || response.body() == null) {
            AlertDialogHelper.showErrorDialog(this.activity);
            return;
        }
        // A false success flag is still delivered together with whatever list the body carries.
        this.listener.onWishList(response.body().isSuccess(), response.body().getObject());
        AlertDialogHelper.dismissDialog();
    }
}
