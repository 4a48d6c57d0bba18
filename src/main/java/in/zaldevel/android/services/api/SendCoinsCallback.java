/*
 * Posts a send-coins request for a user and forwards the server's success flag, message and
 * PostSendCoinsResponse to a SendCoinsPostCallback presenter. sendCoins checks connectivity, shows
 * a progress alert and enqueues the request with this object as callback. A failed call, a non-2xx
 * status or a null body shows the error dialog without calling the presenter. Any other body is
 * passed on as is, so the presenter has to handle a false flag or a null response object itself.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.PostSendCoinsResponse;
import in.zaldevel.android.models.SendCoinsRequest;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.SendCoinsPostCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendCoinsCallback implements Callback<ServerResponse<PostSendCoinsResponse>> {

    private static final String TAG = SendCoinsCallback.class.getName();

    private Context context;
    private SendCoinsPostCallback presenter;
    private BaseDialogActivity activity;

    public SendCoinsCallback(Context context, SendCoinsPostCallback presenter, BaseDialogActivity activity) {
        this.context = context;
        this.presenter = presenter;
        this.activity = activity;
    }

    /**
     * Forwards the three values to the presenter unchanged.
     */
    private void notifyResult(boolean result, String message, PostSendCoinsResponse response) {
        presenter.onSendCoinsPosted(result, message, response);
    }

    /**
     * With no network only the no-internet dialog appears; no request is sent and the presenter is
     * not called.
     */
    public void sendCoins(String userId, SendCoinsRequest request) {
        if(!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing",
                "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        PincodeClient.getService().postSendCoins(userId, request).enqueue(this);
    }


    @Override
    public void onFailure(Call<ServerResponse<PostSendCoinsResponse>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        // The presenter is not told about a failed call; only the log entry and the error dialog
        // result.
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<PostSendCoinsResponse>> call,
                           Response<ServerResponse<PostSendCoinsResponse>> r) {

        if(!r.isSuccessful() || r.body() == null) {
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            ServerResponse<PostSendCoinsResponse> serverResponse = r.body();
            // The server message is forwarded even when isSuccess is false.
            notifyResult(serverResponse.isSuccess(), serverResponse.getMessage(), serverResponse.getObject());
            // Runs after the presenter has returned.
            AlertDialogHelper.dismissDialog();
        }
    }

}
