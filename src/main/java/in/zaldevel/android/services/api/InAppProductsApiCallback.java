/*
 * Loads the in-app products available for an auth token and gives them to a listener.
 * loadInAppProducts checks connectivity and enqueues the request without showing a progress alert.
 * onResponse separates three cases: a usable list, a reply whose success flag is false, and a bad
 * status or empty body. The listener is called only in the first case. The other two cases end in
 * an error dialog.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import android.widget.Toast;

import app.callback.response.InAppProductsCallback;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.InAppProduct;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class InAppProductsApiCallback implements Callback<ServerResponse<ArrayList<InAppProduct>>> {

    private static final String TAG = "in.zaldevel.android.services.b.x";

    private Context context;
    private InAppProductsCallback listener;
    private BaseDialogActivity activity;

    public InAppProductsApiCallback(Context context, InAppProductsCallback listener, BaseDialogActivity activity){
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * When offline it shows the no-internet dialog and returns without sending.
     */
    public void loadInAppProducts(String authToken) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        Call<ServerResponse<ArrayList<InAppProduct>>> responseCall = PincodeClient.getService().getInAppProducts(authToken);
        responseCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<InAppProduct>>> call, Response<ServerResponse<ArrayList<InAppProduct>>> response) {
        if (response.isSuccessful() && response.body() != null) {

            // Only a true success flag reaches the listener. The list is passed as received, and
            // it may be null.
            if (response.body().isSuccess()) {
                ArrayList<InAppProduct> inAppProducts = response.body().getObject();
                listener.onInAppProducts(inAppProducts);

                AlertDialogHelper.dismissDialog();
            }else{
                // The toast uses the plain context, while the error dialog needs the activity.
                Toast.makeText(context, "Product fetching failed", Toast.LENGTH_SHORT).show();
                AlertDialogHelper.showErrorDialog(activity);
            }
        }else {
            // A non-2xx status or missing body skips both the listener and the toast.
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<InAppProduct>>> call, Throwable t) {
        DebugLog.log(TAG,"Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }
}
