package in.zaldevel.android.services.api;

import android.content.Context;

import app.callback.response.CountCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.UserExistsUsername;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import k.b_2;
import k.d_2;
import k.l;

/**
 * Posts the TnC agreement for the given user and passes the returned integer to onCount.
 */
public class TnCAgreedCallback implements d_2<ServerResponse<Integer>> {

    private MapperActivity activity;
    private Context context;
    private CountCallback listener;

    public TnCAgreedCallback(Context context, MapperActivity activity, CountCallback listener) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    public void agreeTnC(UserExistsUsername userExistsUsername) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        } else {
            AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", 5);
            b_2<ServerResponse<Integer>> call = PincodeClient.getService().postTnCAgreed(userExistsUsername);
            call.a(this);
        }
    }

    @Override
    public void onResponse(b_2<ServerResponse<Integer>> call, l<ServerResponse<Integer>> response) {
        if (response.e() && response.a() != null) {
            // When isSuccess() is false the listener is not called at all, but the dialog is still
            // dismissed.
            if(response.a().isSuccess()) {
                Integer id = response.a().getObject();
                // This id is null if the server sent no object, and it is passed on unchecked.
                listener.onCount(id);
            }
            AlertDialogHelper.dismissDialog();
        } else {
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(b_2<ServerResponse<Integer>> call, Throwable t) {
        // t.getMessage() can be null for exceptions built without a message.
        DebugLog.log("API_FAILURE", t.getMessage());
        // The listener is not called when the request fails; only the dialogs react.
        AlertDialogHelper.showErrorDialog(activity);
        AlertDialogHelper.dismissDialog();
    }
}
