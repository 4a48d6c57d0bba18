/*
 * Loads all teams and passes them to a listener with the server's success flag. loadTeams checks
 * connectivity, opens a progress dialog and enqueues a Retrofit call handled by this instance.
 * Every dialog here is shown through the stored Context. Delivery needs a 2xx status, a body and a
 * non-null list. Any other reply dismisses the progress dialog and shows an error dialog, and
 * network failures only show the error dialog.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.Team;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class TeamsCallback implements Callback<ServerResponse<ArrayList<Team>>> {

    private Context context;
    private app.callback.response.TeamsCallback view;

    public TeamsCallback(Context context, MapperActivity activity, app.callback.response.TeamsCallback view) {
        this.context = context;
        this.view = view;
    }

    public void loadTeams(){
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(context);
            return;
        }

        AlertDialogHelper.showAlert(context, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        // The request takes no arguments, so each call fetches the full team list.
        Call<ServerResponse<ArrayList<Team>>> call = PincodeClient.getService().getAllTeams();
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<Team>>> call, Throwable t) {
        // Only an error dialog follows; the listener hears nothing.
        AlertDialogHelper.showErrorDialog(context);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<Team>>> call,
                           Response<ServerResponse<ArrayList<Team>>> response) {
        if (response.isSuccessful() && response.body() != null && response.body().getObject() != null) {
            // The list is known to be non-null here, but the flag may still be false, and the
            // listener gets both.
            view.onTeams(response.body().isSuccess(), response.body().getObject());
            AlertDialogHelper.dismissDialog();
        } else {
            // The progress dialog is dismissed before the error dialog is shown, whereas onFailure
            // shows the error dialog directly.
            AlertDialogHelper.dismissDialog();
            AlertDialogHelper.showErrorDialog(context);
        }
    }
}
