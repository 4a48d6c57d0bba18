/*
 * Asks the server whether a user exists and whether that user has accepted the TnC, and reports
 * both flags and the username to a listener. checkUserExists shows the no-internet dialog when
 * offline; otherwise it shows a progress dialog and enqueues the request. The listener is called
 * only when the reply is an HTTP success with a body whose success flag is true. A false flag only
 * dismisses the dialog. HTTP errors, empty bodies and transport failures show the error dialog
 * without a listener call.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.FlagsMessageCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.ExistingUser;
import in.zaldevel.android.models.UserExistsRequest;
import in.zaldevel.android.models.UserExistsResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserExistsCallback implements Callback<UserExistsResponse<ExistingUser>> {

    private static final String TAG = UserExistsCallback.class.getName();
    private MapperActivity activity;
    private Context context;
    private FlagsMessageCallback listener;

    public UserExistsCallback(Context context, FlagsMessageCallback listener, MapperActivity activity) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * The request object is sent unchanged; no fields are checked before the call.
     */
    public void checkUserExists(UserExistsRequest userExistsRequest) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        } else {
            AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            Call<UserExistsResponse<ExistingUser>> call = PincodeClient.getService().isUserExists(userExistsRequest);
            call.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<UserExistsResponse<ExistingUser>> call, Response<UserExistsResponse<ExistingUser>> response) {
        if (response.isSuccessful() && response.body() != null) {
            if(response.body().isSuccess()) {
                // Both flags are read from the body itself, independently of whether it carries a
                // user object.
                boolean exists = response.body().isExisting_user();
                // The TnC flag is read even when exists is false, so the listener may get an
                // acceptance flag for a user that does not exist.
                boolean tncAgreed = response.body().isTnCAccepted();
                // getUsername() is read from getObject(), which is absent when the user does not
                // exist; the username is then null.
                ExistingUser user = response.body().getObject();
                // The first argument is always true here, since this line runs only inside the
                // success check.
                listener.onFlagsWithMessage(true, exists, tncAgreed, user != null ? user.getUsername() : null);
            }
            // The dismissal runs whether or not the success flag was true.
            AlertDialogHelper.dismissDialog();
        } else {
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<UserExistsResponse<ExistingUser>> call, Throwable t) {
        // The Throwable's message, possibly null, is logged before the error dialog appears.
        DebugLog.log(TAG, t.getMessage());
        AlertDialogHelper.showErrorDialog(activity);
    }
}
