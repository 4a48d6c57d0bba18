/*
 * Fetches one page of a user's bets, filtered by bet types, statuses and event ids, and hands the
 * list to a listener. fetchBets checks connectivity first; with no network it shows the
 * no-internet dialog and returns without sending a request or calling the listener. Otherwise it
 * shows a progress dialog and enqueues the call with this object as the Retrofit callback, so the
 * reply comes back through onResponse or onFailure. The listener is called only for an HTTP
 * success that has a body; every other outcome ends in the error dialog.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.BET_TYPE;
import in.zaldevel.android.models.Bets;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class BetsListCallback implements Callback<ServerResponse<List<Bets>>> {

    private MapperActivity activity;
    private Context context;
    private app.callback.response.BetsListCallback listener;

    public BetsListCallback(Context context, app.callback.response.BetsListCallback listener, MapperActivity activity) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * page and pickSize go to the service unchanged, and no bounds are checked here.
     */
    public void fetchBets(String userName, int page, int pickSize, ArrayList<BET_TYPE> betTypes, ArrayList<String> betStatuses, ArrayList<String> eventIds) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        } else {
            // This dialog is dismissed in onResponse, whether or not the reply passes both checks.
            AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            Call<ServerResponse<List<Bets>>> call = PincodeClient.getService().getAllBets(userName, page, pickSize, betTypes, betStatuses, eventIds);
            call.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<ServerResponse<List<Bets>>> call, Response<ServerResponse<List<Bets>>> response) {
        if (response.isSuccessful() && response.body() != null) {
            AlertDialogHelper.dismissDialog();
            // The body's own success flag is not read, so whatever list the body carries, null
            // included, goes to the listener.
            List<Bets> Bets = response.body().getObject();
            listener.onBetsList(Bets);
        } else {
            AlertDialogHelper.dismissDialog();
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<List<Bets>>> call, Throwable t) {
        // A transport failure, such as no connection or an unreadable reply, shows the error
        // dialog and does not call the listener.
        AlertDialogHelper.showErrorDialog(activity);
    }
}
