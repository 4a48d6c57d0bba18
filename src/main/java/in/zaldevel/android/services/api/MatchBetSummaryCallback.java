/*
 * Fetches the latest bet summary for one user in one match and reports it to a listener. No
 * progress dialog is shown. The listener gets true with the summary only when the HTTP status, the
 * body, the body's success flag and the summary all check out. Any other reply or a transport
 * failure gives false with null, followed by the error dialog. With no network, only the
 * no-internet dialog appears and the listener is not called.
 */
package in.zaldevel.android.services.api;

import android.content.Context;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.MatchBetSummary;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchBetSummaryCallback implements Callback<ServerResponse<MatchBetSummary>> {

    private MapperActivity activity;
    private Context context;
    private app.callback.response.MatchBetSummaryCallback listener;

    public MatchBetSummaryCallback(Context context, MapperActivity activity, app.callback.response.MatchBetSummaryCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    public void fetchLatestSummary(String userName, String matchId) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        } else {
            Call<ServerResponse<MatchBetSummary>> call = PincodeClient.getService().getLatestMatchBetsSummaryForUser(userName, matchId);
            call.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<ServerResponse<MatchBetSummary>> call, Response<ServerResponse<MatchBetSummary>> response) {
        // The checks run left to right and stop at the first that fails, so body() is read only on
        // an HTTP success. For example, a 200 reply whose body says success but holds no summary
        // goes to the else branch.
        if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getObject() != null) {
            listener.onMatchBetSummary(true, response.body().getObject());
        } else {
            listener.onMatchBetSummary(false,null);
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<MatchBetSummary>> call, Throwable t) {
        // The listener is told before the error dialog is shown, as in the else branch of
        // onResponse.
        listener.onMatchBetSummary(false,null);
        AlertDialogHelper.showErrorDialog(activity);
    }
}
