/*
 * Fetches a page of commentary entries for a match and reports them to a listener.
 * fetchCommentaries shows the no-internet dialog and returns when offline; otherwise it shows a
 * progress dialog and enqueues the request. onResponse dismisses that dialog first, then accepts
 * only a reply with an HTTP success, a body, a true success flag and a non-null list. Any other
 * reply, like a transport failure, gives the listener false with null and shows the error dialog.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.MatchCommentary;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class MatchCommentaryCallback implements Callback<ServerResponse<ArrayList<MatchCommentary>>> {

    private MapperActivity activity;
    private Context context;
    private app.callback.response.MatchCommentaryCallback listener;

    public MatchCommentaryCallback(Context context, MapperActivity activity, app.callback.response.MatchCommentaryCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The service takes matchId first, then page and pageSize, which is a different order from
     * this method's parameters.
     */
    public void fetchCommentaries(int page, int pageSize, String matchId) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        } else {
            AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            Call<ServerResponse<ArrayList<MatchCommentary>>> call = PincodeClient.getService().getMatchCommentaries(matchId, page, pageSize);
            call.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<MatchCommentary>>> call, Response<ServerResponse<ArrayList<MatchCommentary>>> response) {
        // Dismissing before the checks clears the progress dialog for every HTTP reply, including
        // the error branch, where the error dialog then takes its place.
        AlertDialogHelper.dismissDialog();
        if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getObject() != null) {
            listener.onMatchCommentary(true, response.body().getObject());
        } else {
            listener.onMatchCommentary(false,null);
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<MatchCommentary>>> call, Throwable t) {
        // On a transport failure the error dialog comes before the listener call, the reverse of
        // the order used in onResponse.
        AlertDialogHelper.showErrorDialog(activity);
        listener.onMatchCommentary(false,null);
    }
}
