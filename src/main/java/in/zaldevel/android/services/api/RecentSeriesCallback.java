/*
 * Loads the recent series list using a caller-supplied token and passes it to a listener.
 * loadRecentSeries checks connectivity and enqueues the Retrofit call with this instance as
 * callback, without opening a progress dialog. Only a reply with a 2xx status, a body and the
 * server's success flag reaches the listener. A body with the flag false shows a short toast and
 * an error dialog, and other failures show just the error dialog.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import android.widget.Toast;

import app.callback.response.SeriesListCallback;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.Series;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class RecentSeriesCallback implements Callback<ServerResponse<ArrayList<Series>>> {

    private static final String TAG = RecentSeriesCallback.class.getName();

    private Context context;
    private SeriesListCallback view;
    private BaseDialogActivity activity;

    public RecentSeriesCallback(Context context, SeriesListCallback view, BaseDialogActivity activity) {
        this.context = context;
        this.view = view;
        this.activity = activity;
    }

    public void loadRecentSeries(String token){
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        // The token goes straight to getRecentSeries and is not read from preferences here, so the
        // caller must supply it.
        Call<ServerResponse<ArrayList<Series>>> call = PincodeClient.getService().getRecentSeries(token);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<Series>>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<Series>>> call, Response<ServerResponse<ArrayList<Series>>> response) {
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().isSuccess()) {
                ArrayList<Series> series = response.body().getObject();
                // The list is passed on without a null check.
                view.onSeriesList(series);
                AlertDialogHelper.dismissDialog();
            }else{
                // A rejected reply shows both a toast and an error dialog, and the listener is not
                // called.
                Toast.makeText(context,"No Recent Series",Toast.LENGTH_SHORT).show();
                AlertDialogHelper.showErrorDialog(activity);
            }
        }else{
            AlertDialogHelper.showErrorDialog(activity);
        }
    }
}
