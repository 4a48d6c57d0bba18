/*
 * Loads a page of Story items from the retrieveVideos endpoint for a user and reports them to a
 * StoriesCallback presenter. That presenter type is the one in app.callback.response, not this
 * package's StoriesCallback class. loadVideos checks connectivity, shows a progress alert and
 * enqueues the request with this object as callback. Failures report (false, null) and show the
 * error dialog; a successful non-null list is reported with true.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.Story;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.StoriesCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class VideosCallback implements Callback<ServerResponse<ArrayList<Story>>> {

    private Context context;
    /**
     * Resolves to app.callback.response.StoriesCallback through the single-type import.
     */
    private StoriesCallback presenter;
    private MapperActivity activity;

    public VideosCallback(Context context, StoriesCallback presenter, MapperActivity activity) {
        this.context = context;
        this.presenter = presenter;
        this.activity = activity;
    }

    /**
     * With no network the presenter is not called.
     */
    public void loadVideos(String userId, int page, int gsonStr) {
        if(!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing",
                "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        PincodeClient.getService().retrieveVideos(userId, page, gsonStr).enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<Story>>> call, Throwable t) {
        // The presenter hears false before the error dialog is requested.
        presenter.onStories(false, null);
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<Story>>> call, Response<ServerResponse<ArrayList<Story>>> r) {
        // Runs on every response, before the checks.
        AlertDialogHelper.dismissDialog();
        // r.isSuccessful() false, a null body, isSuccess false or a null object all report (false, null).
        if(!r.isSuccessful() || r.body() == null
                || !r.body().isSuccess() || r.body().getObject() == null) {
            presenter.onStories(false, null);
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            presenter.onStories(true, r.body().getObject());
        }
    }

}
