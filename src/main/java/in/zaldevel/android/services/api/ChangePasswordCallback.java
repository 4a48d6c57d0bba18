/*
 * Sends either a change-password or a reset-password request, chosen by the resetPassword flag
 * given at construction, and reports the outcome through a DualFlagCallback. changePassword checks
 * connectivity, shows a progress alert, builds the request and enqueues it with this instance as
 * its callback. When the HTTP response has a body, the listener gets true plus the server's flag.
 * HTTP errors and network failures show an error dialog and do not notify the listener.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.ChangePasswordRequest;
import in.zaldevel.android.models.ResetPasswordRequest;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.rest.RestApiService;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.DualFlagCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordCallback implements Callback<ServerResponse<Integer>> {

    private static final String TAG = ChangePasswordCallback.class.getName();
    private MapperActivity activity;
    private DualFlagCallback listener;
    private Context context;
    /**
     * Fixed per instance; when true, every changePassword call goes to the reset endpoint instead.
     */
    private boolean resetPassword;

    public ChangePasswordCallback(Context context, DualFlagCallback listener,
                                  MapperActivity activity, boolean resetPassword) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
        this.resetPassword = resetPassword;
    }

    /**
     * Also calls the activity's dismissAlertDialog, so a successful response runs both that and
     * AlertDialogHelper.dismissDialog.
     */
    private void notifyListener(boolean success, boolean apiSuccess) {
        listener.onDualFlag(success, apiSuccess);
        activity.dismissAlertDialog();
    }

    public void changePassword(String token, ChangePasswordRequest changePasswordRequest) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        RestApiService apiService = PincodeClient.getService();
        Call<ServerResponse<Integer>> call = apiService.changePassword(token, changePasswordRequest);
        // The reset request carries only the new password, copied from getNew_password.
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
        resetPasswordRequest.setPassword(changePasswordRequest.getNew_password());
        // Both calls are built, but only the selected one is enqueued; a Retrofit Call sends
        // nothing until it is executed or enqueued.
        call = resetPassword ? apiService.resetPassword(token, resetPasswordRequest) : call;
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<Integer>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<Integer>> call, Response<ServerResponse<Integer>> response) {
        if (!response.isSuccessful() || response.body() == null) {
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            notifyListener(true, response.body().isSuccess());
            AlertDialogHelper.dismissDialog();
        }
    }

}
