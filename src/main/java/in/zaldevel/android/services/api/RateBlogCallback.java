/*
 * Submits a rating for a blog story to the given URL and reports to a listener whether it
 * succeeded, with the float value the server returns. rateBlog2 checks connectivity, shows a
 * progress dialog and enqueues the request with this object as the Retrofit callback. Once the
 * request is sent, the listener is called exactly once: failures deliver false with 0, and success
 * delivers true with the server's value. The offline case shows a dialog only.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.RateStory;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.rest.RestApiService;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.FloatCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateBlogCallback implements Callback<ServerResponse<Float>> {
    private MapperActivity activity;
    private FloatCallback listener;
    private Context context;

    public RateBlogCallback(Context context, MapperActivity activity, FloatCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }


    /**
     * url and rateStory are passed to rateBlog unchanged.
     */
    public void rateBlog2(String url, RateStory rateStory) {
        if (!NetworkChecker.isNetworkAvailable(this.context)) {
            AlertDialogHelper.showNoInternetDialog(this.activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing", "Please wait...", SweetAlertDialog.PROGRESS_TYPE);


        RestApiService service = PincodeClient.getService();

        Call<ServerResponse<Float>> call = service.rateBlog(url, rateStory);

        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<Float>> call, Throwable t) {
        // The error dialog here is built from the stored context, while the response path passes
        // the activity.
        AlertDialogHelper.showErrorDialog(this.context);
        listener.onFloat(false, 0);
    }

    @Override
    public void onResponse(Call<ServerResponse<Float>> call, Response<ServerResponse<Float>> response) {
        // The progress dialog is dismissed before the checks, so a rejected response shows its
        // error dialog after the progress dialog has closed.
        AlertDialogHelper.dismissDialog();
        if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
            listener.onFloat(false, 0);
            AlertDialogHelper.showErrorDialog(this.activity);
            return;
        }
        ServerResponse<Float> serverResponse = response.body();
        listener.onFloat(true, serverResponse.getObject());
    }
}
