/*
 * Fetches the summary of one coin transfer and hands it to a listener with the server's success
 * flag. loadSendCoinsSummary checks connectivity, opens a progress dialog, reads the token saved
 * at login and enqueues the Retrofit call with this instance as callback. A 2xx reply with a body
 * reaches the listener whatever its flag. A network error or any other HTTP result leaves the
 * listener uncalled and shows an error dialog.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.SendCoinsCallback;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.SendCoinsResponse;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests the summary of a coin transfer, using the stored login token.
 */
public class SendCoinsSummaryCallback implements Callback<ServerResponse<SendCoinsResponse>> {

    private Context context;
    private BaseDialogActivity activity;
    private SendCoinsCallback view;

    public SendCoinsSummaryCallback(Context context, BaseDialogActivity activity, SendCoinsCallback sendCoinsCallback) {
        this.context = context;
        this.activity = activity;
        view = sendCoinsCallback;
    }

    /**
     * sendCoinsId is the id of a coin transfer, as SendCoinsActivity hands it to
     * CoinsTransferSummary.
     */
    public void loadSendCoinsSummary(int sendCoinsId){
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);

        // Precondition: login data must already be stored before this call, because its token is
        // read directly here.
        String token = AppPreferences.getLoginData().getToken();
        Call<ServerResponse<SendCoinsResponse>> call = PincodeClient.getService().getSendCoinsSummary(token, sendCoinsId);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<SendCoinsResponse>> call, Throwable t) {
        // The listener is not called on a transport failure.
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<SendCoinsResponse>> call, Response<ServerResponse<SendCoinsResponse>> response) {
        if (response.isSuccessful() && response.body() != null) {
            // Both values come from the same parsed body, so when the server rejects the transfer
            // id the listener sees false rather than nothing.
            view.onSendCoins(response.body().isSuccess(), response.body().getObject());
            AlertDialogHelper.dismissDialog();
        }else{
            // response.message() is the HTTP reason phrase, logged to help trace the non-2xx or
            // empty-body case.
            DebugLog.log("ON_RESPONSE_NOT_SUCCESS", response.message());
            AlertDialogHelper.showErrorDialog(activity);
        }
    }
}
