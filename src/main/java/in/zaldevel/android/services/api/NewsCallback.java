/*
 * Fetches a page of news stories, either the general feed or one user's feed, and reports them to
 * a listener. fetchNews shows the no-internet dialog when offline; otherwise it shows a progress
 * dialog, picks the call and enqueues it. onResponse dismisses the progress dialog first and then
 * needs an HTTP success, a body, a true success flag and a non-null list before it passes the
 * stories on with true. Anything else, and any transport failure, gives false with null plus the
 * error dialog.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.StoryUpdateCallback;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.Story;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.rest.RestApiService;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class NewsCallback implements Callback<ServerResponse<ArrayList<Story>>> {

    private BaseDialogActivity activity;
    private Context context;
    private StoryUpdateCallback listener;

    public NewsCallback(Context context, BaseDialogActivity activity, StoryUpdateCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    public void fetchNews(boolean forUser, String userName, int page, int pageSize) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        } else {
            AlertDialogHelper.showAlert(activity, "Processing", "Please wait...", SweetAlertDialog.PROGRESS_TYPE);
            // One service instance builds both candidate calls.
            RestApiService apiService = PincodeClient.getService();
            // A Retrofit Call sends nothing until it is executed or enqueued, so building the
            // general call and then replacing it sends no request. userName is used only when the
            // user's feed is chosen.
            Call<ServerResponse<ArrayList<Story>>> call = apiService.getNews(page, pageSize);
            // the user's own feed is requested only when forUser is set
            call = forUser ? apiService.getNewsForUser(userName, page, pageSize) : call;
            call.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<Story>>> call, Response<ServerResponse<ArrayList<Story>>> response) {
        // Dismissing first means the progress dialog is gone before either branch runs.
        AlertDialogHelper.dismissDialog();
        if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getObject() != null) {
            listener.onStoryUpdate(true, response.body().getObject());
        } else {
            listener.onStoryUpdate(false,null);
            // The listener hears of the failure before the error dialog appears.
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<Story>>> call, Throwable t) {
        AlertDialogHelper.showErrorDialog(activity);
        listener.onStoryUpdate(false,null);
    }
}
