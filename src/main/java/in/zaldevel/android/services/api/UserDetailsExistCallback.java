/*
 * Asks the server whether the details in a request match an existing user and reports the answer
 * to a listener. checkUserDetails shows the no-internet dialog when offline; otherwise it shows a
 * progress dialog and enqueues the request. The listener is called only when the reply is an HTTP
 * success with a body whose success flag is true. It then receives the existing-user flag and the
 * body's user details. A false flag only dismisses the dialog; HTTP errors, empty bodies and
 * transport failures show the error dialog.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.ExistingUserCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.ExistingUserDetails;
import in.zaldevel.android.models.UserDetailsExistRequest;
import in.zaldevel.android.models.UserDetailsExistsResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDetailsExistCallback implements Callback<UserDetailsExistsResponse<ExistingUserDetails>> {

    private static final String TAG = UserDetailsExistCallback.class.getName();
    private MapperActivity activity;
    private Context context;
    private ExistingUserCallback listener;

    public UserDetailsExistCallback(Context context, ExistingUserCallback listener, MapperActivity activity) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * The request object is sent as given, and nothing is checked on it here.
     */
    public void checkUserDetails(UserDetailsExistRequest request) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        } else {
            AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            Call<UserDetailsExistsResponse<ExistingUserDetails>> call = PincodeClient.getService().isUserDetailsExists(request);
            call.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<UserDetailsExistsResponse<ExistingUserDetails>> call, Response<UserDetailsExistsResponse<ExistingUserDetails>> response) {
        if (response.isSuccessful() && response.body() != null) {
            if(response.body().isSuccess()) {
                // The existence answer is a separate field of the body, not derived from whether
                // the body holds any user details.
                boolean exists = response.body().isExisting_user();
                // The first argument is always true here, since this line runs only inside the
                // success check. The details come straight from getObject and may be null, for
                // example when exists is false.
                listener.onExistingUser(true, exists, response.body().getObject());
            }
            // This runs on both outcomes of the success check, so a false flag closes the progress
            // dialog without calling the listener.
            AlertDialogHelper.dismissDialog();
        } else {
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<UserDetailsExistsResponse<ExistingUserDetails>> call, Throwable t) {
        // The Throwable's message is logged and may be null.
        DebugLog.log(TAG, t.getMessage());
        AlertDialogHelper.showErrorDialog(activity);
    }
}
