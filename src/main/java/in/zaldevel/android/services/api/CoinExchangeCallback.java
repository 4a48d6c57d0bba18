/*
 * Loads a user's coin exchange numbers and reports them to a CoinExchangeOptionsCallback, using
 * the MapperActivity's own progress and server-error alerts. loadCoinExchangeNumbers checks
 * connectivity, shows the progress dialog and enqueues the request with this object as callback.
 * Each path calls the presenter once: no network, a failed call or a rejected response give
 * (false, null), and a successful non-null list gives true with the list.
 */
package in.zaldevel.android.services.api;

import android.content.Context;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.CoinExchangeNumber;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.CoinExchangeOptionsCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class CoinExchangeCallback implements Callback<ServerResponse<ArrayList<CoinExchangeNumber>>> {

    private Context context;
    private MapperActivity activity;
    private CoinExchangeOptionsCallback presenter;

    public CoinExchangeCallback(Context context, MapperActivity activity, CoinExchangeOptionsCallback presenter) {
        this.context = context;
        this.activity = activity;
        this.presenter = presenter;
    }

    /**
     * Shared by onFailure and every rejected response. The progress dialog is closed first, then
     * the presenter hears (false, null), then the server error alert is shown.
     */
    private void finishLoading() {
        activity.dismissProgressDialog();
        presenter.onCoinExchangeOptions(false, null);
        activity.showServerErrorAlert();
    }

    public void loadCoinExchangeNumbers(String userId) {

        if(!NetworkChecker.isNetworkAvailable(context)) {
            // Returns before any progress dialog is shown, so nothing needs dismissing; the
            // presenter is still told (false, null).
            AlertDialogHelper.showNoInternetDialog(context);
            presenter.onCoinExchangeOptions(false, null);
            return;
        }
        activity.showProgressDialog();
        PincodeClient.getService().getCoinExchangenumbers(userId).enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<CoinExchangeNumber>>> call, Throwable t) {
        finishLoading();
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<CoinExchangeNumber>>> call,
                           Response<ServerResponse<ArrayList<CoinExchangeNumber>>> r) {
        // r.isSuccessful() false, a null body, isSuccess false or a null object all go to finishLoading.
        if(!r.isSuccessful() || r.body() == null || !r.body().isSuccess()
                || r.body().getObject() == null) {

            finishLoading();
        } else {
            // On success the dialog is dismissed before the presenter gets true and the list.
            activity.dismissProgressDialog();
            presenter.onCoinExchangeOptions(true, r.body().getObject());
        }
    }

}
