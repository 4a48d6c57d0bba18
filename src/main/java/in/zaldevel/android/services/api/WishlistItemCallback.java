package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.IntResultCallback;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.AddWishListRequest;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a wishlist item for a user and passes the new item's id to a listener along with the
 * body's success flag. addToWishlist shows the no-internet dialog when offline; otherwise it shows
 * a progress dialog and enqueues the request with this object as its callback. Any HTTP success
 * with a body reaches the listener, whatever the body's flag says. HTTP errors, empty bodies and
 * transport failures show the error dialog, and the listener is not called.
 */
public class WishlistItemCallback implements Callback<ServerResponse<Integer>> {

    private static final String TAG = WishlistItemCallback.class.getName();
    private BaseDialogActivity activity;
    private Context context;
    private IntResultCallback listener;

    public WishlistItemCallback(Context context, BaseDialogActivity activity, IntResultCallback listener) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * username and the request body go to the service unchanged.
     */
    public void addToWishlist(String username, AddWishListRequest wishListItem) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        } else {
            AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            Call<ServerResponse<Integer>> call = PincodeClient.getService().postWishlistItem(username, wishListItem);
            call.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<ServerResponse<Integer>> call, Response<ServerResponse<Integer>> response) {
        if (response.isSuccessful() && response.body() != null) {
            // Unlike the cart request, no 0 is put in place of a missing id, so the listener can
            // receive null, for example when the flag is false.
            Integer newWishListItemId = response.body().getObject();
            listener.onIntResult(response.body().isSuccess(), newWishListItemId);
            // The progress dialog closes only after the listener has returned.
            AlertDialogHelper.dismissDialog();
        } else {
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<Integer>> call, Throwable t) {
        // The log line uses a fixed text; the Throwable itself is not recorded.
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }
}
