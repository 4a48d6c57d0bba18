/*
 * Fetches one match by series and match id and passes it to a MatchCallback presenter.
 * loadMatchInfo checks connectivity, shows a progress alert and enqueues the request with this
 * object as callback. onResponse also declines to deliver when the activity is null or finishing,
 * and shows the error dialog instead. Because only the body is checked, a delivered match may be
 * null.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.MatchCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchInfoCallback implements Callback<ServerResponse<Match>> {

    private static final String TAG = MatchInfoCallback.class.getName();

    private Context context;
    private MatchCallback presenter;
    private MapperActivity activity;

    public MatchInfoCallback(Context context, MatchCallback presenter, MapperActivity activity) {
        this.context = context;
        this.presenter = presenter;
        this.activity = activity;
    }

    /**
     * Notifies the presenter, then asks the activity to dismiss its alert dialog; onResponse calls
     * AlertDialogHelper.dismissDialog afterwards as well.
     */
    private void deliverMatch(boolean result, Match match) {
        presenter.onMatch(result, match);
        activity.dismissAlertDialog();
    }

    public void loadMatchInfo(String matchId, String seriesId) {
        if(!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing",
                "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        // seriesId is passed first and matchId second, the reverse of this method's parameter
        // order.
        PincodeClient.getService().getMatchInfoData(seriesId, matchId).enqueue(this);
    }


    @Override
    public void onFailure(Call<ServerResponse<Match>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<Match>> call, Response<ServerResponse<Match>> r) {

        // Short-circuit evaluation means isFinishing is only called on a non-null activity. A
        // finishing activity blocks delivery even of a good response.
        if(!r.isSuccessful() || activity == null || activity.isFinishing() || r.body() == null) {
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            // result is always true here, even when getObject returns null.
            deliverMatch(true, r.body().getObject());
            AlertDialogHelper.dismissDialog();
        }
    }

}
