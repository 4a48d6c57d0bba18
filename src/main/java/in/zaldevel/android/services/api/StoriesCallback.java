/*
 * Loads a page of Story items of a given article type, either general or for one user, and reports
 * them to a StoryListCallback view. loadStories checks connectivity, shows a progress alert and
 * enqueues exactly one call with this object as callback. A failed call or a rejected response
 * gives the view (false, null) and shows the error dialog; a successful non-null list gives true.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.Story;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.rest.RestApiService;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.StoryListCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class StoriesCallback implements Callback<ServerResponse<ArrayList<Story>>> {

    private Context context;
    private BaseDialogActivity activity;
    private StoryListCallback view;

    public StoriesCallback(Context context, BaseDialogActivity activity, StoryListCallback view) {
        this.context = context;
        this.activity = activity;
        this.view = view;
    }

    /**
     * page and articleType go unchanged to whichever request is chosen. With no network the view
     * is not called.
     */
    public void loadStories(boolean isForUser, String userId, int page, int articleType) {
        if(!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing",
                "Please wait...", SweetAlertDialog.PROGRESS_TYPE);



        RestApiService service = PincodeClient.getService();
        // Built first and overwritten when isForUser is set. An unenqueued Retrofit Call sends
        // nothing, so only one request goes out.
        Call<ServerResponse<ArrayList<Story>>> articles = service.getArticles(page, articleType);

        if(isForUser)
            articles = service.getArticlesForUser(userId, page, articleType);

        articles.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<Story>>> call, Throwable t) {
        AlertDialogHelper.showErrorDialog(activity);
        // The view is told false after the error dialog has been requested.
        view.onStoryList(false, null);

    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<Story>>> call, Response<ServerResponse<ArrayList<Story>>> r) {
        // Runs on every response, before the checks.
        AlertDialogHelper.dismissDialog();
        // Any of these counts as failure: r.isSuccessful() false, a null body, isSuccess false, or a null
        // object. The view then gets (false, null).
        if(!r.isSuccessful() || r.body() == null || !r.body().isSuccess()
                || r.body().getObject() == null) {
            view.onStoryList(false, null);
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            view.onStoryList(true, r.body().getObject());
        }
    }
}
