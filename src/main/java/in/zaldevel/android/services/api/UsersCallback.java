/*
 * Looks up the user for a device id and an adId value and hands it to a listener. loadUsers checks
 * connectivity, opens a progress dialog and enqueues the Retrofit call with this instance as
 * callback. A 2xx reply with a body always reaches the listener, even with a null user or a false
 * server flag. Network errors and other HTTP results only show an error dialog.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.UserCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.User;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UsersCallback implements Callback<ServerResponse<User>> {

    private static final String TAG = UsersCallback.class.getName();

    private Context context;
    private MapperActivity activity;
    private UserCallback view;

    public UsersCallback(Context context, UserCallback view, MapperActivity activity) {
        this.context = context;
        this.view = view;
        this.activity = activity;
    }

    /**
     * The listener gets the user alone, with no success flag.
     */
    private void deliverUser(User user) {
        view.onUser(user);
    }

    public void loadUsers(final String deviceId, final String adId) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        Call<ServerResponse<User>> call = PincodeClient.getService().getUsers(deviceId, adId);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<User>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        // The listener is not called on network failure.
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<User>> call, Response<ServerResponse<User>> response) {
        if (response.isSuccessful() && response.body() != null) {
            User user = response.body().getObject();
            // A missing user is passed on as null, so onUser must accept null.
            deliverUser(user == null ? null : user);
            // The progress dialog is dismissed only after the listener has run.
            AlertDialogHelper.dismissDialog();
        }else{
            AlertDialogHelper.showErrorDialog(activity);
        }
    }
}
