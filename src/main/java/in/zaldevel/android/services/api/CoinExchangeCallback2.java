/*
 * Loads the list of coin exchange numbers and reports it to a listener. loadCoinExchangeNumbers
 * checks connectivity, shows a progress alert and enqueues the request, which needs no token. Once
 * the request is sent, every path through onResponse or onFailure calls the listener exactly once.
 * A success is reported as (true, list); any other outcome is reported as (false, null).
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.CoinExchangeNumbersCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.CoinExchangeNumber;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class CoinExchangeCallback2 implements Callback<ServerResponse<ArrayList<CoinExchangeNumber>>> {
    private Context context;
    private MapperActivity activity;
    private CoinExchangeNumbersCallback listener;

    public CoinExchangeCallback2(Context context, MapperActivity activity, CoinExchangeNumbersCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * When offline it returns before sending, and in this path the listener is not called.
     */
    public void loadCoinExchangeNumbers() {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);

        Call<ServerResponse<ArrayList<CoinExchangeNumber>>> responseCall = PincodeClient.getService().getCoinExchangeNumber();
        responseCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<CoinExchangeNumber>>> call, Response<ServerResponse<ArrayList<CoinExchangeNumber>>> response) {

        // Dismissing before branching clears the progress alert on every reply; in the failure
        // branch the error dialog then appears in its place.
        AlertDialogHelper.dismissDialog();

        // All four checks must pass. For example, a 200 reply whose body has success false, or
        // whose object is null, takes the else branch and yields (false, null).
        if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getObject() != null) {

            listener.onCoinExchangeNumbers(true, response.body().getObject());


        }else {
            listener.onCoinExchangeNumbers(false, null);

            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<CoinExchangeNumber>>> call, Throwable t) {

        // A transport failure gives the listener the same (false, null) as a rejected reply, so
        // the listener cannot tell the two apart.
        AlertDialogHelper.showErrorDialog(activity);
        listener.onCoinExchangeNumbers(false, null);

    }
}
