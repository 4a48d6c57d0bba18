/*
 * Posts the TnC agreement for the user described by userExistsUsername and hands the integer from
 * the reply to a listener. agreeTnC shows the no-internet dialog when offline; otherwise it shows
 * a progress dialog and enqueues the request. The listener is called only when the reply is an
 * HTTP success with a body whose success flag is true. An HTTP error or empty body shows the error
 * dialog. A transport failure is logged, and then both dialog calls are made.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.CountCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.UserExistsUsername;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TnCAgreedCallback implements Callback<ServerResponse<Integer>> {

    private MapperActivity activity;
    private Context context;
    private CountCallback listener;

    public TnCAgreedCallback(Context context, MapperActivity activity, CountCallback listener) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * The request body is the object passed in; nothing is read from or checked on it here.
     */
    public void agreeTnC(UserExistsUsername userExistsUsername) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        } else {
            AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            Call<ServerResponse<Integer>> call = PincodeClient.getService().postTnCAgreed(userExistsUsername);
            call.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<ServerResponse<Integer>> call, Response<ServerResponse<Integer>> response) {
        if (response.isSuccessful() && response.body() != null) {
            if(response.body().isSuccess()) {
                // The value is passed on without a null check, so onCount can receive null when
                // the body holds no object.
                Integer id = response.body().getObject();
                listener.onCount(id);
            }
            // The dismissal runs whether or not the flag was true, so a false flag closes the
            // progress dialog silently, without calling the listener.
            AlertDialogHelper.dismissDialog();
        } else {
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<Integer>> call, Throwable t) {
        // The log text is the Throwable's message, which can be null.
        DebugLog.log("API_FAILURE", t.getMessage());
        AlertDialogHelper.showErrorDialog(activity);
        AlertDialogHelper.dismissDialog();
    }
}
