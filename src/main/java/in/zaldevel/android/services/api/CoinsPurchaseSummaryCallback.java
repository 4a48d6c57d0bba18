/*
 * Loads the coin purchase summary for a store and hands the server's success flag and details to a
 * CoinsPurchaseCallback. fetchPurchaseSummary checks connectivity, shows a progress alert, reads
 * the login token from AppPreferences and enqueues the request with this instance as its callback.
 * Network failures and HTTP errors show an error dialog without notifying the listener.
 */
package in.zaldevel.android.services.api;

import android.content.Context;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.CoinsPurchaseDetails;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.CoinsPurchaseCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoinsPurchaseSummaryCallback implements Callback<ServerResponse<CoinsPurchaseDetails>> {

    // OBJECTS
    private CoinsPurchaseCallback listener;
    private Context context;
    private BaseDialogActivity activity;

    public CoinsPurchaseSummaryCallback(CoinsPurchaseCallback listener, Context context, BaseDialogActivity activity) {
        this.listener = listener;
        this.context = context;
        this.activity = activity;
    }

    /**
     * storeId goes to the service as is. The token comes from the stored login data at the moment
     * of the call, not from the constructor, and nothing is sent when offline.
     */
    public void fetchPurchaseSummary(int storeId) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", 5);
        String token = AppPreferences.getLoginData().getToken();
        Call<ServerResponse<CoinsPurchaseDetails>> call = PincodeClient.getService().getPurchaseSummary(token, storeId);
        call.enqueue(this);

    }

    @Override
    public void onFailure(Call<ServerResponse<CoinsPurchaseDetails>> call, Throwable t) {
        // Logs the throwable's message under its own tag rather than a class tag.
        DebugLog.log("API_ON_FAILURE", t.getMessage());
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<CoinsPurchaseDetails>> call, Response<ServerResponse<CoinsPurchaseDetails>> response) {
        // The HTTP status and the presence of a body are checked here. The server flag and
        // object are passed on for the listener to judge.
        if (response.isSuccessful() && response.body() != null) {
            listener.onCoinsPurchase(response.body().isSuccess(), response.body().getObject());
            AlertDialogHelper.dismissDialog();
        } else {
            // response.message() is the HTTP status message; the listener is not called on this
            // path.
            DebugLog.log("ON_RESPONSE_NOT_SUCCESS", response.message());
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

}
