package in.zaldevel.android.services.api;

import android.content.Context;

import app.callback.response.IntResultCallback;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.AddWishListRequest;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import k.b_2;
import k.d_2;
import k.l;

/**
 * Posts a wishlist item for a user and reports the new item id to the listener.
 */
public class WishlistItemCallback implements d_2<ServerResponse<Integer>> {

    private static final String TAG = MarketProductListCallback.class.getName();
    private BaseDialogActivity activity;
    private Context context;
    private IntResultCallback listener;

    public WishlistItemCallback(Context context, BaseDialogActivity activity, IntResultCallback listener) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    public void addToWishlist(String username, AddWishListRequest wishListItem) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        } else {
            AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", 5);
            b_2<ServerResponse<Integer>> call = PincodeClient.getService().postWishlistItem(username, wishListItem);
            call.a(this);
        }
    }

    @Override
    public void onResponse(b_2<ServerResponse<Integer>> call, l<ServerResponse<Integer>> response) {
        if (response.e() && response.a() != null) {
            // This is read before any success check, so a rejected reply passes its object,
            // possibly null, with a false flag.
            Integer newWishListItemId = response.a().getObject();
            listener.onIntResult(response.a().isSuccess(), newWishListItemId);
            // The "Processing" dialog from addToWishlist closes only after a parsed reply. The
            // failure paths show the error dialog instead.
            AlertDialogHelper.dismissDialog();
        } else {
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(b_2<ServerResponse<Integer>> call, Throwable t) {
        // On a transport failure the listener is not called; only the log line and the error
        // dialog appear.
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }
}
