/*
 * Requests a user's match history, filtered by series names, match types and a joda-time date
 * range, and passes the resulting list to a MatchInfoCallback presenter. loadMatchHistory checks
 * connectivity, shows a progress alert and enqueues the request with this object as callback. A
 * failed call, a non-2xx status or a null body shows the error dialog and does not reach the
 * presenter. Otherwise the dialog is dismissed and the list, which may be null, is delivered.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.MATCH_TYPE;
import in.zaldevel.android.models.MatchInfo;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.MatchInfoCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class MatchHistoryCallback implements Callback<ServerResponse<List<MatchInfo>>> {

    private static final String TAG = MatchHistoryCallback.class.getName();

    private Context context;
    private MatchInfoCallback presenter;
    private MapperActivity activity;

    public MatchHistoryCallback(Context context, MatchInfoCallback presenter, MapperActivity activity) {
        this.context = context;
        this.presenter = presenter;
        this.activity = activity;
    }

    /**
     * Single point where the presenter receives matches; null is forwarded as it is.
     */
    private void deliverMatches(List<MatchInfo> matches) {
        presenter.onMatchInfo(matches);
    }

    /**
     * matchNo, totalCount, the filter lists and both DateTime bounds go to retrieveHistory in this
     * order without any checks. With no network the presenter is not called.
     */
    public void loadMatchHistory(String userId, int matchNo, int totalCount,
                                 ArrayList<String> seriesNames,
                                 ArrayList<MATCH_TYPE> type,
                                 org.joda.time.DateTime from, org.joda.time.DateTime to) {
        if(!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing",
                "Please Wait", SweetAlertDialog.PROGRESS_TYPE);

        PincodeClient.getService().retrieveHistory(userId, matchNo, totalCount, seriesNames,
                                        type, from, to).enqueue(this);
    }


    @Override
    public void onFailure(Call<ServerResponse<List<MatchInfo>>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<List<MatchInfo>>> call,
                           Response<ServerResponse<List<MatchInfo>>> r) {

        if(!r.isSuccessful() || r.body() == null) {
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            // The dialog is dismissed before the presenter runs.
            AlertDialogHelper.dismissDialog();
            List<MatchInfo> matches = r.body().getObject();
            // Both branches yield matches, so a null object from the body reaches the presenter as
            // null and it must accept that.
            deliverMatches(matches == null ? null : matches);
        }
    }

}
