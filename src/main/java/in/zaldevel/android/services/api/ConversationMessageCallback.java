/*
 * Posts a conversation message with an auth token and reports the stored conversation to a
 * listener. sendMessage checks connectivity, shows a progress alert and enqueues the post.
 * onResponse dismisses the alert and then reports either (true, conversation) or (false, null).
 * onFailure reports (false, null) as well, so each sent request ends in exactly one listener call.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.ConversationStatusCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.Conversation;
import in.zaldevel.android.models.ConversationRequest;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConversationMessageCallback implements Callback<ServerResponse<Conversation>> {

    private Context context;
    private MapperActivity activity;
    private ConversationStatusCallback listener;

    public ConversationMessageCallback(Context context, MapperActivity activity, ConversationStatusCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * When offline it returns before posting, and the listener is not called.
     */
    public void sendMessage(String token, ConversationRequest conversation) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);

        Call<ServerResponse<Conversation>> responseCall = PincodeClient.getService().postConversationMessage(token, conversation);
        responseCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ServerResponse<Conversation>> call, Response<ServerResponse<Conversation>> response) {

        AlertDialogHelper.dismissDialog();

        // Success needs a 2xx status, a body, a true success flag and a non-null object. A 200
        // with success false therefore counts as failure.
        if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getObject() != null) {

            listener.onConversationStatus(true, response.body().getObject());


        }else {
            listener.onConversationStatus(false, null);

            // The error dialog follows the listener call, after the progress alert was already
            // dismissed above.
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<Conversation>> call, Throwable t) {

        AlertDialogHelper.showErrorDialog(activity);
        // A network failure and a server rejection look identical to the listener.
        listener.onConversationStatus(false, null);

    }
}
