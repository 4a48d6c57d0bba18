/*
 * Sends a coin update with an auth token and reports the resulting user state to a listener.
 * updateCoins checks connectivity, shows a progress alert and enqueues the request. onResponse
 * reads the user and exchange id from the reply's object and forwards them with the body's success
 * flag. Failures are only logged and shown as an error dialog, without a listener call.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.UserStatusCallback;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.UpdateCoin;
import in.zaldevel.android.models.UpdateCoinsResponse;
import in.zaldevel.android.models.User;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateCoinsCallback implements Callback<ServerResponse<UpdateCoinsResponse>> {

    private Context context;
    private BaseDialogActivity activity;
    private UserStatusCallback listener;

    public UpdateCoinsCallback(Context context, BaseDialogActivity activity, UserStatusCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * When offline it returns before sending, and the listener is not called.
     */
    public void updateCoins(String token, UpdateCoin body) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);

        Call<ServerResponse<UpdateCoinsResponse>> responseCall = PincodeClient.getService().updateCoins(token, body);
        responseCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ServerResponse<UpdateCoinsResponse>> call, Response<ServerResponse<UpdateCoinsResponse>> response) {

        if (response.isSuccessful() && response.body() != null) {
            // Both the user and the exchange id come from the reply's object. They reach the
            // listener in the order user, success flag, exchange id.
            User user = response.body().getObject().getUser();
            int exchangeId = response.body().getObject().getExchange_id();
            listener.onUserStatus(user, response.body().isSuccess(), exchangeId);
            AlertDialogHelper.dismissDialog();
        }else {
            // Logs the HTTP reason phrase of the non-2xx or empty reply before showing the error.
            DebugLog.log("ON_RESPONSE_NOT_SUCCESS", response.message());
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<UpdateCoinsResponse>> call, Throwable t) {
        // Logs the throwable's message, which may be null, then shows the error dialog. The
        // listener is not called.
        DebugLog.log("API_ON_FAILURE", t.getMessage());

        AlertDialogHelper.showErrorDialog(activity);
    }
}
