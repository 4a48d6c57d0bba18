package in.zaldevel.android.services.api;

import android.content.Context;

import app.callback.response.FlagsMessageCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.ExistingUser;
import in.zaldevel.android.models.UserExistsRequest;
import in.zaldevel.android.models.UserExistsResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import k.b_2;
import k.d_2;
import k.l;

/**
 * Checks whether a user exists and whether TnC was accepted, then reports both flags and the
 * username to the listener.
 */
public class UserExistsCallback implements d_2<UserExistsResponse<ExistingUser>> {

    private static final String TAG = "in.zaldevel.android.services.b.c2";
    private MapperActivity activity;
    private Context context;
    private FlagsMessageCallback listener;

    public UserExistsCallback(Context context, FlagsMessageCallback listener, MapperActivity activity) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    public void checkUserExists(UserExistsRequest userExistsRequest) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        } else {
            AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", 5);
            b_2<UserExistsResponse<ExistingUser>> call = PincodeClient.getService().isUserExists(userExistsRequest);
            call.a(this);
        }
    }

    @Override
    public void onResponse(b_2<UserExistsResponse<ExistingUser>> call, l<UserExistsResponse<ExistingUser>> response) {
        if (response.e() && response.a() != null) {
            if(response.a().isSuccess()) {
                boolean exists = response.a().isExisting_user();
                // Both flags come from the response wrapper, not from the ExistingUser object.
                boolean tncAgreed = response.a().isTnCAccepted();
                // getUsername() is read from getObject() directly, so this path needs a non-null
                // object.
                listener.onFlagsWithMessage(true, exists, tncAgreed, response.a().getObject().getUsername());
            }
            // A reply with isSuccess() false only closes the dialog; the listener is not told
            // about it.
            AlertDialogHelper.dismissDialog();
        } else {
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(b_2<UserExistsResponse<ExistingUser>> call, Throwable t) {
        // A failure is logged and shown but not reported to the listener. t.getMessage() may be
        // null.
        DebugLog.log(TAG, t.getMessage());
        AlertDialogHelper.showErrorDialog(activity);
    }
}
