/*
 * Fetches the redeem status for an app id and passes it to a listener. loadRedeemStatus checks
 * connectivity and enqueues a Retrofit call with this instance as callback. It opens no progress
 * dialog, and onResponse dismisses none. A 2xx reply with a body is delivered even when the status
 * object is null or the server flags failure.
 */
package in.zaldevel.android.services.api;

import android.content.Context;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.RedeemStatus;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemStatusCallback implements Callback<ServerResponse<RedeemStatus>> {

    private static final String TAG = RedeemStatusCallback.class.getName();

    private Context context;
    private app.callback.response.RedeemStatusCallback view;
    private BaseDialogActivity activity;

    public RedeemStatusCallback(Context context, app.callback.response.RedeemStatusCallback view, BaseDialogActivity activity) {
        this.context = context;
        this.view = view;
        this.activity = activity;
    }

    /**
     * Only the status object reaches the listener; there is no separate success argument.
     */
    private void deliverStatus(RedeemStatus redeemStatus) {
        view.onRedeemStatus(redeemStatus);
    }

    public void loadRedeemStatus(String appId){
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        Call<ServerResponse<RedeemStatus>> call = PincodeClient.getService().getRedeemStatus(appId);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<RedeemStatus>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        // Failures reach the user as an error dialog, and the listener is not called.
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<RedeemStatus>> call, Response<ServerResponse<RedeemStatus>> response) {
        if (response.isSuccessful() && response.body() != null) {
            // The server's success flag is not passed on; only the object is.
            deliverStatus(response.body().getObject());
        }else{
            AlertDialogHelper.showErrorDialog(activity);
        }
    }
}
