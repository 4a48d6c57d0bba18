package in.zaldevel.android.services.api;

import android.content.Context;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import k.b_2;
import k.d_2;
import k.l;

/**
 * Reports an article view to the server. The result is not passed anywhere.
 */
public class ViewsCallback implements d_2<ServerResponse<Integer>> {

    private Context context;
    private MapperActivity activity;

    public ViewsCallback(Context context, MapperActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Without a network it still shows the no-internet dialog, even though the request itself
     * shows no progress alert.
     */
    public void increaseViews(String articleId) {
        if(!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        PincodeClient.getService().increaseViewsForArticles(articleId).a(this);
    }

    /**
     * Failures are ignored, so a lost view increment is neither retried nor reported.
     */
    @Override
    public void onFailure(b_2<ServerResponse<Integer>> call, Throwable t) {

    }

    /**
     * The response body is not read, and a success or failure flag has no effect.
     */
    @Override
    public void onResponse(b_2<ServerResponse<Integer>> call, l<ServerResponse<Integer>> response) {

    }
}
