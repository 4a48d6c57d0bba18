/*
 * Fetches a page of user notifications and passes the list to a listener. fetchNotifications
 * checks connectivity, shows a progress alert and enqueues the request with this instance as its
 * callback. The listener is called only when the HTTP call succeeds, the server flag is true and
 * the list is non-null. Otherwise the listener hears nothing, and only HTTP errors and network
 * failures show an error dialog.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.Notification;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;


import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsCallback implements Callback<ServerResponse<ArrayList<Notification>>> {

    private Context context;
    private BaseDialogActivity activity;
    private app.callback.response.NotificationsCallback listener;

    public NotificationsCallback(Context context, BaseDialogActivity activity, app.callback.response.NotificationsCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * fromId and count go to the server unchanged; no range check happens here.
     */
    public void fetchNotifications(String token, int fromId, int count) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        Call<ServerResponse<ArrayList<Notification>>> call = PincodeClient.getService()
                .getUserNotifications(token, fromId, count);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<Notification>>> call, Throwable t) {
        // There is no logging and no listener call here; the error dialog is the only signal.
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<Notification>>> call,
                           Response<ServerResponse<ArrayList<Notification>>> response) {
        if (!response.isSuccessful() || response.body() == null) {
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            if (response.body().isSuccess() && response.body().getObject() != null) {
                listener.onNotifications(response.body().getObject());
            }
            // Reached whenever a body arrived, including when the flag was false or the list was
            // null, so the listener is silently skipped in those cases.
            AlertDialogHelper.dismissDialog();
        }
    }

}
