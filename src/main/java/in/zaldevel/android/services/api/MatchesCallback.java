/*
 * Loads a page of matches for a series within a time window and hands the list to a listener.
 * loadMatches checks connectivity and enqueues a Retrofit call with this instance as callback. It
 * opens no progress dialog, and onResponse dismisses none. Any 2xx reply with a body reaches the
 * listener, even when the list is null; other replies and network errors show an error dialog
 * instead.
 */
package in.zaldevel.android.services.api;

import android.content.Context;

import app.callback.response.MatchInfoListCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.MatchInfo;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class MatchesCallback implements Callback<ServerResponse<List<MatchInfo>>> {

    private static final String TAG = MatchesCallback.class.getName();

    private Context context;
    private MatchInfoListCallback view;
    private MapperActivity activity;

    public MatchesCallback(Context context, MatchInfoListCallback matchInfoListCallback, MapperActivity activity) {
        this.context = context;
        this.view = matchInfoListCallback;
        this.activity = activity;
    }

    private void deliverMatches(List<MatchInfo> matchInfoList) {
        view.onMatchInfoList(matchInfoList);
    }

    /**
     * offset and count page the result and from/to bound it in time. All four go to
     * retrieveMatches unchanged, with no range checks here.
     */
    public void loadMatches(String seriesId, int offset, int count, org.joda.time.DateTime from, org.joda.time.DateTime to) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        // A fixed sport id string is sent with every request, so callers cannot choose it.
        String sportId = "6";
        Call<ServerResponse<List<MatchInfo>>> call = PincodeClient.getService().retrieveMatches(sportId, seriesId, offset, count, from, to);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<List<MatchInfo>>> call, Throwable t) {
        // The listener is not told about the failure.
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<List<MatchInfo>>> call,
                           Response<ServerResponse<List<MatchInfo>>> response) {

        if (response.isSuccessful() && response.body() != null) {
            List<MatchInfo> matchInfoList = response.body().getObject();
            // A missing list is passed on as null, so the listener must handle null as well as an
            // empty list.
            deliverMatches(matchInfoList == null ? null : matchInfoList);
        }else{
            AlertDialogHelper.showErrorDialog(activity);
        }
    }
}
