/*
 * Asks the server whether the user may rate the app and reports the server's flag and message to a
 * UserWithMessageCallback. checkRateAppEligibility checks connectivity, shows a progress alert and
 * enqueues the call with this instance as its callback. No payload is read from the response, so
 * the listener always receives a null User.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.User;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.UserWithMessageCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw Callback<ServerResponse>, so the type of getObject is not checked here.
 */
public class RateAppEligibleCallback implements Callback<ServerResponse> {

    // LOG_TAG
    private static final String TAG = RateAppEligibleCallback.class.getName();

    // OBJECTS
    private Context context;
    private BaseDialogActivity activity;
    private UserWithMessageCallback listener;

    public RateAppEligibleCallback(Context context, UserWithMessageCallback listener, BaseDialogActivity activity) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    private void notifyListener(boolean success, String message, User user){
        listener.onUserResult(success, message, user);
    }

    public void checkRateAppEligibility(String token){
        if(!NetworkChecker.isNetworkAvailable(context)){
            AlertDialogHelper.showNoInternetDialog(activity);
            return ;
        }
        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        Call<ServerResponse> call = PincodeClient.getService().getRateAppEligibleResponnse(token);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
        // HTTP errors, an empty body and network failures show an error dialog and leave the
        // listener uncalled.
        if(!response.isSuccessful() || response.body() == null){
            AlertDialogHelper.showErrorDialog(activity);
        }else{
            ServerResponse serverResponse = response.body();
            // The eligibility answer is carried only by isSuccess and getMessage; a server flag of
            // false still reaches the listener.
            notifyListener(serverResponse.isSuccess(), serverResponse.getMessage(), null);
            AlertDialogHelper.dismissDialog();
        }
    }

}
