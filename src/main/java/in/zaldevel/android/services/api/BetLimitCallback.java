/*
 * Requests the bet limit for a token and reports the server's success flag together with its
 * object to a listener. fetchBetLimit checks connectivity, shows a progress alert and enqueues the
 * call with this instance as its callback. Any HTTP 2xx response with a body is forwarded even
 * when the server flag is false, so the listener must judge the flag and a possibly null BetLimit
 * itself.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.BetLimit;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BetLimitCallback implements Callback<ServerResponse<BetLimit>> {

    // LOG_TAG
    private static final String TAG = BetLimitCallback.class.getName();

    // OBJECTS
    private Context context;
    private BaseDialogActivity activity;
    /**
     * Fully qualified because the listener interface shares this class's simple name.
     */
    private app.callback.response.BetLimitCallback listener;

    public BetLimitCallback(Context context, app.callback.response.BetLimitCallback listener, BaseDialogActivity activity) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * success is the server's own flag from the body, not the HTTP status.
     */
    private void notifyListener(boolean success, BetLimit betLimit) {
        listener.onBetLimit(success, betLimit);
    }

    public void fetchBetLimit(String token) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        Call<ServerResponse<BetLimit>> call = PincodeClient.getService().getBetLimitResponse(token);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<BetLimit>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<BetLimit>> call, Response<ServerResponse<BetLimit>> response) {
        // Only HTTP errors, a missing body or a network failure lead to the error dialog, and none
        // of these notifies the listener.
        if (!response.isSuccessful() || response.body() == null) {
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            ServerResponse<BetLimit> serverResponse = response.body();
            notifyListener(serverResponse.isSuccess(), serverResponse.getObject());
            AlertDialogHelper.dismissDialog();
        }
    }

}
