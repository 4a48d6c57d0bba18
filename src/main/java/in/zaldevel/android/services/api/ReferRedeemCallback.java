/*
 * Asks the server to redeem a referral reward for a user and reports a result flag, the server
 * message and the user to a listener. loadReferRedeem checks connectivity, opens a progress dialog
 * and enqueues the call with this instance as callback. Its handling matches
 * FirstBetRedeemCallback apart from the endpoint. A 2xx reply with a body reaches the listener,
 * and everything else ends in an error dialog only.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.UserWithMessageCallback;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.CoinRedeemResponse;
import in.zaldevel.android.models.User;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferRedeemCallback implements Callback<CoinRedeemResponse<User>> {

    private static final String TAG = ReferRedeemCallback.class.getName();

    private Context context;
    private UserWithMessageCallback view;
    private BaseDialogActivity activity;

    public ReferRedeemCallback(Context context, UserWithMessageCallback view, BaseDialogActivity activity) {
        this.context = context;
        this.view = view;
        this.activity = activity;
    }

    /**
     * This gives onResponse one place to report the flag, message and user together.
     */
    private void deliverResult(boolean success, String message, User user) {
        view.onUserResult(success, message, user);
    }

    public void loadReferRedeem(String userId){
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        Call<CoinRedeemResponse<User>> call = PincodeClient.getService().getReferRedeemResponse(userId);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<CoinRedeemResponse<User>> call, Throwable t) {
        // Network failures do not reach the listener.
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<CoinRedeemResponse<User>> call, Response<CoinRedeemResponse<User>> response) {
        if (response.isSuccessful() && response.body() != null) {
            CoinRedeemResponse<User> coinRedeemResponse = response.body();
            // The flag is mapped from two fields: isSuccess false yields true, and isSuccess true
            // yields isAlready_redeemed. For example, success=true with already_redeemed=false
            // delivers false, while success=false delivers true whatever already_redeemed holds.
            // Message and user are passed through unchanged.
            deliverResult(coinRedeemResponse.isSuccess() ? coinRedeemResponse.isAlready_redeemed() : true, coinRedeemResponse.getMessage(), coinRedeemResponse.getObject());
            // The listener runs while the progress dialog is still open.
            AlertDialogHelper.dismissDialog();
        }else{
            AlertDialogHelper.showErrorDialog(activity);
        }
    }
}
