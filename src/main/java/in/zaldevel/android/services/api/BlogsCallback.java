/*
 * Loads a page of Story items, either the general list or one user's list, and reports the outcome
 * to a StoriesLoadCallback. loadBlogs checks connectivity, shows a progress alert and enqueues one
 * call with this object as the Retrofit callback. A failed call and every rejected response report
 * (false, null) and show the error dialog. Only a successful response with a non-null list reaches
 * the presenter with true.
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

import app.callback.StoriesLoadCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class BlogsCallback implements Callback<ServerResponse<ArrayList<Story>>> {

    private Context context;
    private BaseDialogActivity activity;
    private StoriesLoadCallback presenter;

    public BlogsCallback(Context context, BaseDialogActivity activity, StoriesLoadCallback presenter) {
        this.context = context;
        this.activity =activity;
        this.presenter = presenter;
    }

    /**
     * With no network the presenter is not called, unlike the failure paths below. page and
     * gsonStr are forwarded unchanged to whichever request is chosen.
     */
    public void loadBlogs(boolean isForUser, String userId, int page, int gsonStr) {
        if(!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing",
                "Please wait...", SweetAlertDialog.PROGRESS_TYPE);

        RestApiService service = PincodeClient.getService();
        // The general request is built first and replaced when isForUser is set. A Retrofit Call
        // sends nothing until it is executed or enqueued, so only the enqueued one goes out.
        Call<ServerResponse<ArrayList<Story>>> blogs = service.getBlogs(page, gsonStr);

        if(isForUser)
            blogs = service.getBlogsForUser(userId, page, gsonStr);

        blogs.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<Story>>> call, Throwable t) {
        AlertDialogHelper.showErrorDialog(activity);
        // The presenter hears false after the error dialog has been requested.
        presenter.onStoriesLoaded(false, null);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<Story>>> call, Response<ServerResponse<ArrayList<Story>>> response) {
        // Dismissal runs on every response, before the checks, so on the failure branch the error
        // dialog is requested after it.
        AlertDialogHelper.dismissDialog();
        // r.isSuccessful() false, a null body, isSuccess false or a null object all report (false, null).
        if(!response.isSuccessful() || response.body() == null
                || !response.body().isSuccess()
                || response.body().getObject() == null) {
            presenter.onStoriesLoaded(false, null);
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            // isSuccess is already known to be true here, so this always passes true.
            presenter.onStoriesLoaded(response.body().isSuccess(), response.body().getObject());
        }
    }
}
