/*
 * Asks the server for match ids that involve a list of teams and hands them to a listener. Every
 * dialog, whether no-internet, progress or error, is shown through the stored context.
 * fetchMatchesByTeams enqueues the request with this object as its callback. The listener is
 * called only when the reply has an HTTP success, a body and a non-null list; other replies and
 * transport failures show the error dialog without calling it.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.ResponseIdsCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.ResponseId;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class MatchesByTeamsCallback implements Callback<ServerResponse<ArrayList<ResponseId>>> {

    private Context context;
    private ResponseIdsCallback listener;

    public MatchesByTeamsCallback(Context context, MapperActivity activity, ResponseIdsCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The teams list is sent as given; an empty list is not checked here.
     */
    public void fetchMatchesByTeams(ArrayList<String> teams) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(context);
            return;
        } else {
            AlertDialogHelper.showAlert(context, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            Call<ServerResponse<ArrayList<ResponseId>>> call = PincodeClient.getService().getMatchesByTeams(teams);
            call.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<ResponseId>>> call, Response<ServerResponse<ArrayList<ResponseId>>> response) {
        if (response.isSuccessful() && response.body() != null && response.body().getObject() != null) {
            // The list must be present, but the body's success flag is only forwarded, so the
            // listener may get false together with a list.
            listener.onResponseIds(response.body().isSuccess(), response.body().getObject());
            AlertDialogHelper.dismissDialog();
        } else {
            AlertDialogHelper.showErrorDialog(context);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<ResponseId>>> call, Throwable t) {
        // The listener is not called on a transport failure.
        AlertDialogHelper.showErrorDialog(context);
    }
}
