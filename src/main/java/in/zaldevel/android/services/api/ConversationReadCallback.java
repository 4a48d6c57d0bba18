/*
 * Marks a conversation room as read and reports only a yes-or-no outcome to a toggle listener.
 * markConversationRead checks connectivity, shows a progress alert and enqueues the request. The
 * reply is judged in onResponse, whose dismissal of the alert comes first. Each sent request ends
 * in one onToggle call, true or false.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.ToggleCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConversationReadCallback implements Callback<ServerResponse<Integer>> {

    private Context context;
    private MapperActivity activity;
    private ToggleCallback listener;


    public ConversationReadCallback(Context context, MapperActivity activity, ToggleCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * When offline it returns before sending, and onToggle is not called.
     */
    public void markConversationRead(String token, String roomId) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);

        Call<ServerResponse<Integer>> responseCall = PincodeClient.getService().markConversationRead(token, roomId);
        responseCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ServerResponse<Integer>> call, Response<ServerResponse<Integer>> response) {

        AlertDialogHelper.dismissDialog();

        // The Integer object must be non-null for success, but its value is not passed on; only
        // true reaches the listener.
        if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getObject() != null) {

            listener.onToggle(true);


        }else {
            listener.onToggle(false);

            // A false toggle is always paired with the error dialog, both here and in onFailure.
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<Integer>> call, Throwable t) {

        AlertDialogHelper.showErrorDialog(activity);
        listener.onToggle(false);

    }
}
