/*
 * Sends the increaseViewsForArticles request for an article id and does nothing with its outcome.
 * increaseViews checks connectivity and enqueues the call with this object as callback, without
 * any progress dialog. Both callback methods are empty, so neither success nor failure has a
 * visible effect.
 */
package in.zaldevel.android.services.api;

import android.content.Context;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewsCallback implements Callback<ServerResponse<Integer>> {

    private Context context;
    private MapperActivity activity;

    public ViewsCallback(Context context, MapperActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void increaseViews(String articleId) {
        // The no-internet dialog is the only thing this class ever shows the user.
        if(!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        PincodeClient.getService().increaseViewsForArticles(articleId).enqueue(this);
    }

    /**
     * A failed call is dropped without logging.
     */
    @Override
    public void onFailure(Call<ServerResponse<Integer>> call, Throwable t) {

    }

    /**
     * The response body and status are not read.
     */
    @Override
    public void onResponse(Call<ServerResponse<Integer>> call, Response<ServerResponse<Integer>> response) {

    }
}
