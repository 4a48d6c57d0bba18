/*
 * Fetches one user's coin history from the REST service and hands the server's success flag and
 * payload to a listener, with a progress dialog shown while the request runs. The caller builds
 * the object, then calls fetchCoinHistory, which checks connectivity, opens the dialog and
 * enqueues the request with this object as its Retrofit callback. Retrofit later calls onResponse
 * or onFailure once for that request. The listener is not called when the device is offline, the
 * request fails or the HTTP response is rejected; an error or no-internet dialog is shown instead.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.CoinHistoryResponse;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.rest.RestApiService;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoinHistoryCallback implements Callback<ServerResponse<CoinHistoryResponse>> {
    private static final String logTag = CoinHistoryCallback.class.getName();
    private BaseDialogActivity activity;
    private app.callback.response.CoinHistoryCallback listener;
    private Context context;

    public CoinHistoryCallback(Context context, app.callback.response.CoinHistoryCallback listener, BaseDialogActivity activity) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Forwards the flag and payload unchanged; only onResponse calls it, after the status and body
     * checks pass.
     */
    private void deliver(boolean status, CoinHistoryResponse coinHistoryResponse) {
        this.listener.onCoinHistory(status, coinHistoryResponse);
    }

    /**
     * Each call creates a new Call, so one instance can serve repeated fetches.
     */
    public void fetchCoinHistory(String userId) {
        if (!NetworkChecker.isNetworkAvailable(this.context)) {
            AlertDialogHelper.showNoInternetDialog(this.activity);
            return;
        }
        AlertDialogHelper.showAlert(this.activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);


        RestApiService service = PincodeClient.getService();

        Call<ServerResponse<CoinHistoryResponse>> call = service.getCoinHIstory(userId);

        // enqueue returns at once; the result arrives later through onResponse or onFailure.
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<CoinHistoryResponse>> call, Throwable t) {
        DebugLog.log(logTag, "Network Error");
        AlertDialogHelper.showErrorDialog(this.activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<CoinHistoryResponse>> call, Response<ServerResponse<CoinHistoryResponse>> response) {
        // A non-2xx status or an empty body stops here without reaching the listener.
        if (!response.isSuccessful() || response.body() == null) {
            AlertDialogHelper.showErrorDialog(this.activity);
            return;
        }

        ServerResponse<CoinHistoryResponse> serverResponse = response.body();
        // The listener runs before the progress dialog is dismissed.
        deliver(serverResponse.isSuccess(), serverResponse.getObject());
        AlertDialogHelper.dismissDialog();
    }
}
