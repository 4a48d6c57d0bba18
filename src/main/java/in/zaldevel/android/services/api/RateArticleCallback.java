/*
 * Submits a rating for an article and reports success, with the returned float value, to a
 * FloatCallback. rateArticle2 checks connectivity, shows a progress alert and enqueues the request
 * with this instance as its callback. Every completed request notifies the listener. It gets false
 * with 0f on a network failure, an HTTP error, an empty body or a false server flag, and true with
 * the server's value otherwise.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.RateStory;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.FloatCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateArticleCallback implements Callback<ServerResponse<Float>> {

    private Context context;
    private MapperActivity activity;
    private FloatCallback listener;

    public RateArticleCallback(Context context, MapperActivity activity, FloatCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * When offline, the method returns without notifying the listener, unlike the failure paths.
     */
    public void rateArticle2(String token, RateStory rateStory) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing", "Please wait...", SweetAlertDialog.PROGRESS_TYPE);
        Call<ServerResponse<Float>> call = PincodeClient.getService().rateArticle(token, rateStory);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<Float>> call, Throwable t) {
        AlertDialogHelper.showErrorDialog(context);
        // The listener gets false and 0f here, as on every other failure.
        listener.onFloat(false, 0f);
    }

    @Override
    public void onResponse(Call<ServerResponse<Float>> call, Response<ServerResponse<Float>> response) {
        // Dismissed first on every response, so the error dialog shown below appears after the
        // dismissal.
        AlertDialogHelper.dismissDialog();
        if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
            listener.onFloat(false, 0f);
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            listener.onFloat(true, response.body().getObject());
        }
    }

}
