/*
 * Loads a user's exchange request history and delivers it to a view callback, using the
 * MapperActivity's progress, no-internet and server-error alerts. loadExchangeHistory checks
 * connectivity, shows the progress dialog and enqueues the request with this object as callback.
 * Each outcome calls the view once. No network, a failed call or any rejected response give
 * (false, null), and a successful non-null list gives true with the list.
 */
package in.zaldevel.android.services.api;

import android.content.Context;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.PaytmExchangeRequest;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.PaytmExchangeListCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class ExchangeHistoryCallback implements Callback<ServerResponse<ArrayList<PaytmExchangeRequest>>> {

    private Context context;
    private MapperActivity activity;
    private PaytmExchangeListCallback view;

    public ExchangeHistoryCallback(Context context, MapperActivity activity,
                                   PaytmExchangeListCallback view) {
        this.context = context;
        this.activity = activity;
        this.view = view;
    }

    /**
     * Common failure path for onFailure and rejected responses. The dialog closes before the view
     * hears false and before the server error alert appears.
     */
    private void finishLoading() {
        activity.dismissProgressDialog();
        view.onPaytmExchangeList(false, null);
        activity.showServerErrorAlert();
    }

    public void loadExchangeHistory(String userId, String gsonStr) {
        if(!NetworkChecker.isNetworkAvailable(context)) {
            // Returns before the progress dialog is shown, so there is nothing to dismiss on this
            // path.
            activity.showNoInternetAlert();
            view.onPaytmExchangeList(false, null);
            return;
        }

        activity.showProgressDialog();
        // gsonStr is passed to the service unchanged.
        PincodeClient.getService().getUserExchangeRequestsHistory(userId, gsonStr).enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<PaytmExchangeRequest>>> call, Throwable t) {
        finishLoading();
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<PaytmExchangeRequest>>> call,
                           Response<ServerResponse<ArrayList<PaytmExchangeRequest>>> r) {
        // r.isSuccessful() false, a null body, isSuccess false or a null object all go to finishLoading.
        if(!r.isSuccessful() || r.body() == null || !r.body().isSuccess()
                || r.body().getObject() == null) {
            finishLoading();
        } else {
            activity.dismissProgressDialog();
            view.onPaytmExchangeList(true, r.body().getObject());
        }
    }
}
