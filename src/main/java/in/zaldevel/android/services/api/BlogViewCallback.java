/*
 * Asks the server to raise the view count of one blog entry by its id. No progress alert is shown
 * and the reply is not read, so the caller learns nothing about the result.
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

public class BlogViewCallback implements Callback<ServerResponse<Integer>> {

    private Context context;
    private MapperActivity activity;

    public BlogViewCallback(Context context, MapperActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * When offline the no-internet dialog shows on the activity and no request is sent.
     */
    public void increaseBlogViews(String id) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        // The call carries no auth token, only the blog id.
        Call<ServerResponse<Integer>> responseCall = PincodeClient.getService().increaseViewsForBlogs(id);
        responseCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ServerResponse<Integer>> call, Response<ServerResponse<Integer>> response) {

    }

    @Override
    public void onFailure(Call<ServerResponse<Integer>> call, Throwable t) {

    }
}
