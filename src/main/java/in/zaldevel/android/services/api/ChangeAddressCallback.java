/*
 * Asks the server to make a given address the user's default and reports the server's success flag
 * through a FlagCallback. changeDefaultAddress2 checks connectivity, shows a progress alert and
 * enqueues the call with this instance as its callback. Failures never reach the listener. A
 * network failure shows an error through the activity, and an HTTP error or empty body only shows
 * a toast.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import in.zaldevel.android.utils.helpers.ToastHelper;

import app.callback.response.FlagCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeAddressCallback implements Callback<ServerResponse<Integer>> {

    // LOG_TAG
    private static final String TAG = ChangeAddressCallback.class.getName();

    // OBJECTS
    private Context context;
    private FlagCallback listener;
    private BaseDialogActivity activity;

    public ChangeAddressCallback(Context context, BaseDialogActivity activity, FlagCallback listener) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * When offline, the method returns before any request or progress alert, and the listener is
     * not told.
     */
    public void changeDefaultAddress2(String token, int addressId) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        Call<ServerResponse<Integer>> call = PincodeClient.getService().changeDefaultAddress(token, addressId);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<Integer>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        // The error goes through the activity's own showError and dismissAlertDialog rather than
        // through AlertDialogHelper.
        activity.showError("Something Went Wrong ! Error");
        activity.dismissAlertDialog();
    }

    @Override
    public void onResponse(Call<ServerResponse<Integer>> call, Response<ServerResponse<Integer>> response) {
        if (!response.isSuccessful() || response.body() == null) {
            ToastHelper.showToast(context, "Something Went Wrong !");
        } else {
            listener.onFlag(response.body().isSuccess());
        }
        // Runs after either branch, so dismissDialog is called whether the listener was notified
        // or a toast was shown.
        AlertDialogHelper.dismissDialog();
    }

}
