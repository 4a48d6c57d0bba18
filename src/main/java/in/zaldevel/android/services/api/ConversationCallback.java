/*
 * Fetches a conversation for an app id and reports the outcome to a view listener.
 * loadConversation checks connectivity, shows a progress dialog and enqueues a Retrofit call with
 * this object as its callback. Retrofit then invokes one of onResponse or onFailure for that call.
 * Both paths end in view.onConversation, so the listener hears back on network errors and rejected
 * replies as well as on success, but not when the device is offline at load time.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.Conversation;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConversationCallback implements Callback<ServerResponse<Conversation>> {

    private Context context;
    private MapperActivity activity;
    private app.callback.response.ConversationCallback view;

    public ConversationCallback(Context context, MapperActivity activity, app.callback.response.ConversationCallback conversationCallback) {
        this.context = context;
        this.activity = activity;
        view = conversationCallback;
    }

    public void loadConversation(String appId){
        // When offline, a no-internet dialog is shown and neither a request nor a listener call
        // follows.
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        Call<ServerResponse<Conversation>> call = PincodeClient.getService().getConversation(appId);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<Conversation>> call, Throwable t) {
        AlertDialogHelper.showErrorDialog(activity);
        // A transport failure gives the listener false with null, the same signal as a rejected
        // reply in onResponse.
        view.onConversation(false, null);
    }

    @Override
    public void onResponse(Call<ServerResponse<Conversation>> call, Response<ServerResponse<Conversation>> response) {
        AlertDialogHelper.dismissDialog();

        // Success needs all four conditions: an HTTP status of 200-299, a parsed body, the
        // server's own success flag, and a non-null conversation object. Failing any one of them
        // gives the listener false with null.
        if (response.isSuccessful() && response.body() != null
                && response.body().isSuccess() && response.body().getObject() != null) {
            view.onConversation(true, response.body().getObject());
        }else{
            view.onConversation(false, null);
            AlertDialogHelper.showErrorDialog(activity);
        }
    }
}
