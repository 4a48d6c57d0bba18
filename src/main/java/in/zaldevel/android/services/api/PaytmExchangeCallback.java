/*
 * Posts an exchange request for a user and reports the integer the server returns. Unlike most
 * request classes here, it shows its dialogs through the activity's own methods rather than the
 * shared dialog helper. With no network, the listener gets false with null right after the
 * no-internet alert. On a reply, only an HTTP success with a body, a true flag and a non-null
 * value gives true. Every other reply, and any transport failure, goes through handleFailure.
 */
package in.zaldevel.android.services.api;

import android.content.Context;

import app.callback.response.IntegerCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.PaytmExchangeRequestBody;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaytmExchangeCallback implements Callback<ServerResponse<Integer>> {

    private MapperActivity activity;
    private Context context;
    private IntegerCallback listener;

    public PaytmExchangeCallback(Context context, MapperActivity activity, IntegerCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    public void requestExchange(String userName, PaytmExchangeRequestBody body) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            activity.showNoInternetAlert();
            // Telling the listener here means the caller hears of every outcome, even when no
            // request is sent.
            listener.onInteger(false, null);
            return;
        } else {
            activity.showProgressDialog();
            Call<ServerResponse<Integer>> call = PincodeClient.getService().postPaytmExchangeRequest(userName, body);
            call.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<ServerResponse<Integer>> call, Response<ServerResponse<Integer>> response) {
        if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getObject() != null) {
            // The progress dialog is dismissed before the listener runs, so whatever the listener
            // shows is not hidden behind it.
            activity.dismissProgressDialog();
            listener.onInteger(true, response.body().getObject());
        } else {
            handleFailure();
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<Integer>> call, Throwable t) {
        handleFailure();
    }

    /**
     * Shared by the rejected-reply path and the transport-failure path. The order is: dismiss
     * progress, tell the listener false with null, then show the server error alert.
     */
    private void handleFailure() {
        activity.dismissProgressDialog();
        listener.onInteger(false, null);
        activity.showServerErrorAlert();
    }
}
