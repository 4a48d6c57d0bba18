/*
 * Loads leader board entries for a set of series codes and a sport code. Unlike the other
 * callbacks it drives the activity's own progress dialog and server error alert. All failure paths
 * share notifyFailure, which dismisses the progress dialog, reports (false, null) to the listener
 * and then shows the server error alert. The listener is therefore called on every outcome,
 * including no connectivity.
 */
package in.zaldevel.android.services.api;

import android.content.Context;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.LeaderBoard;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class LeaderBoardCallback implements Callback<ServerResponse<LeaderBoard>> {

    private Context context;
    private LeaderBoardListener listener;
    private MapperActivity activity;

    public LeaderBoardCallback(Context context, LeaderBoardListener listener, MapperActivity activity){
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * The dismissal comes before the listener call, so the listener runs with no progress dialog
     * on screen.
     */
    private void notifyFailure() {
        activity.dismissProgressDialog();
        listener.onLeaderBoard(false, null);

        activity.showServerErrorAlert();
    }

    public void loadLeaderBoard(List<String> seriesCodes, String sportCode, String authToken) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            // This is the only place that uses AlertDialogHelper, and it is passed the context
            // rather than the activity. notifyFailure then also shows the activity's server error
            // alert.
            AlertDialogHelper.showNoInternetDialog(context);

            notifyFailure();
            return;
        }

        activity.showProgressDialog();

        Call<ServerResponse<LeaderBoard>> responseCall = PincodeClient.getService().getLeaderBoard(seriesCodes, sportCode, authToken);
        responseCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ServerResponse<LeaderBoard>> call, Response<ServerResponse<LeaderBoard>> response) {

        // Besides a 2xx status, a body and a true success flag, the leaders list must be non-null.
        // Otherwise the reply counts as failure.
        if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getObject().getLeaders() != null) {
            activity.dismissProgressDialog();
            listener.onLeaderBoard(true, response.body().getObject().getLeaders());

        }else {
            notifyFailure();
        }


    }

    @Override
    public void onFailure(Call<ServerResponse<LeaderBoard>> call, Throwable t) {

        notifyFailure();

    }
}
