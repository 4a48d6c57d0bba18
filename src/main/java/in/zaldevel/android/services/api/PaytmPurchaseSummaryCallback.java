/*
 * Fetches an exchange request summary for a request id and mobile number and reports it to a
 * PaytmExchangeCallback. It uses the activity's own progress dialog and alerts rather than
 * AlertDialogHelper. The listener hears on every path. It gets false with null when offline, on a
 * transport failure, on an HTTP error, on a false server flag or on a null object, and true with
 * the object otherwise.
 */
package in.zaldevel.android.services.api;

import android.content.Context;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.PaytmExchangeRequest;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.PaytmExchangeCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaytmPurchaseSummaryCallback implements Callback<ServerResponse<PaytmExchangeRequest>> {

    private Context context;
    private MapperActivity activity;
    private PaytmExchangeCallback listener;

    public PaytmPurchaseSummaryCallback(Context context, MapperActivity activity,
                                        PaytmExchangeCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Shared by onFailure and every rejected onResponse, so all failures look the same to the
     * listener.
     */
    private void handleFailure() {
        activity.dismissProgressDialog();
        listener.onPaytmExchange(false, null);
        activity.showServerErrorAlert();
    }

    public void fetchPaytmPurchaseSummary(String requestUid, String mobileNumber) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            // No progress dialog has been shown yet, so only the no-internet alert appears before
            // the listener gets false.
            activity.showNoInternetAlert();
            listener.onPaytmExchange(false, null);
            return;
        }
        activity.showProgressDialog();
        Call<ServerResponse<PaytmExchangeRequest>> call = PincodeClient.getService()
                .getPaytmPurchaseSummary(requestUid, mobileNumber);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<PaytmExchangeRequest>> call, Throwable t) {
        handleFailure();
    }

    @Override
    public void onResponse(Call<ServerResponse<PaytmExchangeRequest>> call,
                           Response<ServerResponse<PaytmExchangeRequest>> response) {
        if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()
                || response.body().getObject() == null) {
            handleFailure();
        } else {
            activity.dismissProgressDialog();
            // The object passed here is non-null, as the condition above checks.
            listener.onPaytmExchange(true, response.body().getObject());
        }
    }

}
