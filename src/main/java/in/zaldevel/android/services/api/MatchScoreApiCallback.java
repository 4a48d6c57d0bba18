/*
 * Fetches the score of one match and gives it to a listener. loadMatchScore checks connectivity,
 * shows a progress alert and enqueues the request. onResponse delivers the score only while the
 * activity is still present and not finishing. Every other outcome, including a bad status and a
 * transport failure, ends in an error dialog with no listener call.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.MatchScoreCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.MatchScore;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchScoreApiCallback implements Callback<ServerResponse<MatchScore>> {

    private static final String TAG = MatchScoreApiCallback.class.getName();

    private Context context;
    private MatchScoreCallback listener;
    private MapperActivity activity;


    public MatchScoreApiCallback(Context context, MatchScoreCallback listener, MapperActivity activity){
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * The service receives token first and matchId second, the reverse of this method's parameter
     * order.
     */
    public void loadMatchScore(String matchId, String token) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }


        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        Call<ServerResponse<MatchScore>> responseCall = PincodeClient.getService().getMatchScore(token, matchId);
        responseCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ServerResponse<MatchScore>> call, Response<ServerResponse<MatchScore>> response) {
        // The activity check guards against delivering a score to a screen that is closing. A
        // finishing activity falls through to the error branch.
        if(response.isSuccessful() && response.body() != null && activity != null && !activity.isFinishing()){
            // The listener is always told true here, even if the body's success flag is false. The
            // object may also be null.
            listener.onMatchScore(true, response.body().getObject());

            AlertDialogHelper.dismissDialog();
        }else {
            AlertDialogHelper.showErrorDialog(activity);
        }

    }

    @Override
    public void onFailure(Call<ServerResponse<MatchScore>> call, Throwable t) {
        DebugLog.log(TAG,"Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }
}
