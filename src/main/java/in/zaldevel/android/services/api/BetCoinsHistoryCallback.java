/*
 * Fetches bet-coin history for a date range and hands the result to a BetCoinsCallback listener.
 * fetchBetCoinsHistory checks connectivity, shows a progress alert and enqueues the request with
 * this object as its Retrofit callback, so onResponse or onFailure runs later when the call
 * completes. The listener hears only about a successful response that carries a non-null object.
 * Every other outcome ends in an error dialog on the activity.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.BetCoins;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.BetCoinsCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BetCoinsHistoryCallback implements Callback<ServerResponse<BetCoins>> {

    // LOG_TAG
    private static final String TAG = BetCoinsHistoryCallback.class.getName();

    // OBJECTS
    private Context context;
    /**
     * Receives the parsed BetCoins only; it is never called on HTTP errors, empty bodies, null
     * objects or network failures.
     */
    private BetCoinsCallback listener;
    private MapperActivity activity;

    public BetCoinsHistoryCallback(Context context, BetCoinsCallback listener, MapperActivity activity) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    private void notifyListener(BetCoins betCoins) {
        listener.onBetCoins(betCoins);
    }

    /**
     * startDate and endDate go to the service unchanged, so their format is whatever the server
     * expects. When offline, no request is sent and no progress alert appears.
     */
    public void fetchBetCoinsHistory(String startDate, String endDate) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        Call<ServerResponse<BetCoins>> call = PincodeClient.getService().betCoinsHistory(startDate, endDate);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<BetCoins>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<BetCoins>> call, Response<ServerResponse<BetCoins>> response) {
        if (!response.isSuccessful() || response.body() == null) {
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            BetCoins betCoins = response.body().getObject();
            if (betCoins != null) {
                notifyListener(betCoins);
                // dismissDialog is reached only on this path; every other branch shows an error
                // dialog instead.
                AlertDialogHelper.dismissDialog();
            } else {
                AlertDialogHelper.showErrorDialog(activity);
            }
        }
    }

}
