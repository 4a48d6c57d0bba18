/*
 * Asks the server whether the user may watch a video for the given token.
 * checkWatchVideoEligibility checks connectivity, shows a progress alert and enqueues the call
 * with this instance as its callback. onResponse reads the server flag and message and passes them
 * to notifyEligibility. HTTP errors, empty bodies and network failures show an error dialog
 * instead.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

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

/**
 * Implements the raw Callback<ServerResponse>, so no typed payload is read, and the User passed on
 * is always null.
 */
public class WatchVideoEligibleCallback implements Callback<ServerResponse> {

    // LOG_TAG
    private static final String TAG = WatchVideoEligibleCallback.class.getName();

    // OBJECTS
    private Context context;
    private MapperActivity activity;

    public WatchVideoEligibleCallback(Context context, MapperActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    private void notifyEligibility(boolean success, String message, User user){
    }

    public void checkWatchVideoEligibility(String token){
        if(!NetworkChecker.isNetworkAvailable(context)){
            AlertDialogHelper.showNoInternetDialog(activity);
            return ;
        }
        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        Call<ServerResponse> call = PincodeClient.getService().getWatchVideoEligibleResponnse(token);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
        if(!response.isSuccessful() || response.body() == null){
            AlertDialogHelper.showErrorDialog(activity);
        }else{
            ServerResponse serverResponse = response.body();
            notifyEligibility(serverResponse.isSuccess(), serverResponse.getMessage(), null);
            // Reached only when a body arrived, whether the server flag was true or false.
            AlertDialogHelper.dismissDialog();
        }
    }

}
