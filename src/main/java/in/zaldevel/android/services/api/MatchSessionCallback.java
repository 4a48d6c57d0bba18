/*
 * Fetches session information for a match from the REST service and passes the whole response
 * envelope to a listener, covering the wait with a progress dialog. fetchMatchSessions checks
 * connectivity, opens the dialog and enqueues the request with this object as the Retrofit
 * callback. onResponse delivers only when the HTTP response is accepted and the hosting activity
 * is still present and not finishing. Otherwise, as with onFailure and the offline case, it shows
 * a dialog and the listener hears nothing.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.MatchInfoResponse;
import in.zaldevel.android.models.MatchSessionInfoData;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.rest.RestApiService;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchSessionCallback implements Callback<MatchInfoResponse<MatchSessionInfoData>> {
    private static final String logTag = MatchSessionCallback.class.getName();
    private MapperActivity activity;
    private app.callback.response.MatchSessionCallback listener;
    private Context context;

    public MatchSessionCallback(Context context, app.callback.response.MatchSessionCallback listener, MapperActivity activity) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }


    /**
     * Passes the envelope as received, so the listener must read any status it carries itself; no
     * success flag is checked here.
     */
    private void deliver(MatchInfoResponse<MatchSessionInfoData> matchInfoResponse) {
        this.listener.onMatchSessionInfo(matchInfoResponse);
    }

    /**
     * Both ids go to getMatchAllSession unchanged.
     */
    public void fetchMatchSessions(String matchId, String sessionId) {
        if (!NetworkChecker.isNetworkAvailable(this.context)) {
            AlertDialogHelper.showNoInternetDialog(this.activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);


        RestApiService service = PincodeClient.getService();

        Call<MatchInfoResponse<MatchSessionInfoData>> call = service.getMatchAllSession(matchId, sessionId);

        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<MatchInfoResponse<MatchSessionInfoData>> call, Throwable t) {
        DebugLog.log(logTag, "Network Error");
        AlertDialogHelper.showErrorDialog(this.activity);
    }

    @Override
    public void onResponse(Call<MatchInfoResponse<MatchSessionInfoData>> call, Response<MatchInfoResponse<MatchSessionInfoData>> response) {
        // The response arrives asynchronously, so the activity may already be finishing by now; in
        // that case the listener is skipped and the error dialog is shown instead.
        if (!response.isSuccessful() || response.body() == null || this.activity == null || this.activity.isFinishing()) {
            AlertDialogHelper.showErrorDialog(this.activity);
            return;
        }
        deliver(response.body());
        AlertDialogHelper.dismissDialog();
    }
}
