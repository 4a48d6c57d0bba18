/*
 * Loads a match score card for a user and reports it to a listener. loadScoreCard checks
 * connectivity and enqueues a Retrofit call with this instance as callback, without a progress
 * dialog. A network failure reaches the listener as false with null before the error dialog shows.
 * A 2xx reply for a live activity is delivered only when its body is present and flagged
 * successful; otherwise nothing happens.
 */
package in.zaldevel.android.services.api;

import android.content.Context;

import app.callback.response.UtilResultCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import in.zaldevel.android.utils.l.ScoreResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScoreCardCallback implements Callback<ScoreResponse> {

    private static final String TAG = ScoreCardCallback.class.getName();

    private Context context;
    private UtilResultCallback view;
    private MapperActivity activity;

    public ScoreCardCallback(Context context, UtilResultCallback view, MapperActivity activity) {
        this.context = context;
        this.view = view;
        this.activity = activity;
    }

    private void deliverResult(boolean success, ScoreResponse scoreResponse) {
        view.onUtilResult(success, scoreResponse);
    }

    public void loadScoreCard(String userId, String matchId, String api){
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        // The arguments reach getScoreCard in a different order from this method's: matchId, api,
        // userId.
        Call<ScoreResponse> call = PincodeClient.getService().getScoreCard(matchId, api, userId);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ScoreResponse> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        // The listener is told before the error dialog appears.
        deliverResult(false, null);
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ScoreResponse> call, Response<ScoreResponse> response) {
        // A finishing or null activity routes the reply to the error branch, so nothing is
        // delivered once the screen is closing.
        if (response.isSuccessful() && activity!= null && !activity.isFinishing()) {
            ScoreResponse scoreResponse = response.body();
            // A null body or a false server flag leads to no listener call and no dialog.
            if (scoreResponse != null) {
                if (scoreResponse.isSuccess()) {
                    // The boolean sent is whether the innings has started, not whether the request
                    // succeeded. A successful reply before the start delivers false together with
                    // the full response.
                    deliverResult(scoreResponse.isInningStarted(), scoreResponse);
                }
            }
        }else{
            AlertDialogHelper.showErrorDialog(activity);
        }
    }
}
