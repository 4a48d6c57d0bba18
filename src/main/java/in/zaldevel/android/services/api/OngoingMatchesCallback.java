/*
 * Fetches the ongoing matches for the home screen and reports them to a MatchesCallback with a
 * success flag. It drives the activity's own progress dialog and error alert. The listener is told
 * on every outcome: offline, failed, rejected or successful. handleFailure gathers the failure
 * steps so that onFailure and onResponse behave the same way.
 */
package in.zaldevel.android.services.api;

import android.content.Context;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.MatchesCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OngoingMatchesCallback implements Callback<ServerResponse<List<Match>>> {

    private Context context;
    private MapperActivity activity;
    private MatchesCallback listener;

    public OngoingMatchesCallback(Context context, MapperActivity activity, MatchesCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Always reports false with a null list, so listeners must handle null.
     */
    private void handleFailure() {
        activity.dismissProgressDialog();
        activity.showServerErrorAlert();
        listener.onMatches(false, null);
    }

    public void fetchOngoingMatches() {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            // When offline, the listener still gets false and null, and no progress dialog has
            // been shown.
            AlertDialogHelper.showNoInternetDialog(context);
            listener.onMatches(false, null);
            return;
        }
        activity.showProgressDialog();
        Call<ServerResponse<List<Match>>> call = PincodeClient.getService()
                .getOngoingMatchesForHome("6","");
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<List<Match>>> call, Throwable t) {
        handleFailure();
    }

    @Override
    public void onResponse(Call<ServerResponse<List<Match>>> call, Response<ServerResponse<List<Match>>> response) {
        if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()
                || response.body().getObject() == null) {
            handleFailure();
        } else {
            activity.dismissProgressDialog();
            // The server's list is copied into a new ArrayList before being handed on.
            ArrayList<Match> matches = new ArrayList<>();
            matches.addAll(response.body().getObject());
            listener.onMatches(true, matches);
        }
    }

}
