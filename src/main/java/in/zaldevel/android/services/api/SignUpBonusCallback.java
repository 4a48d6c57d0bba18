/*
 * Asks the server to redeem the sign-up bonus for a user and reports to a UserWithMessageCallback
 * whether it was already redeemed, together with the server message and User. It decodes a
 * CoinRedeemResponse rather than the ServerResponse used by the other callbacks here.
 * redeemSignUpBonus checks connectivity, shows a progress alert and enqueues the request with this
 * object as callback. A failed call, a non-2xx status or a null body only shows the error dialog.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.CoinRedeemResponse;
import in.zaldevel.android.models.User;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.UserWithMessageCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpBonusCallback implements Callback<CoinRedeemResponse<User>> {

    private static final String TAG = SignUpBonusCallback.class.getName();

    private Context context;
    private UserWithMessageCallback presenter;
    private BaseDialogActivity activity;

    public SignUpBonusCallback(Context context, UserWithMessageCallback presenter, BaseDialogActivity activity) {
        this.context = context;
        this.presenter = presenter;
        this.activity = activity;
    }

    /**
     * The first argument is the already-redeemed flag, not a success flag.
     */
    private void notifyRedeemResult(boolean alreadyRedeemed, String message, User user) {
        presenter.onUserResult(alreadyRedeemed, message, user);
    }

    public void redeemSignUpBonus(String userId) {
        // With no network only the no-internet dialog appears and the presenter is not called.
        if(!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing",
                "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        PincodeClient.getService().getSignUpBonusCoinRedeemResponse(userId).enqueue(this);
    }

    @Override
    public void onFailure(Call<CoinRedeemResponse<User>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<CoinRedeemResponse<User>> call,
                           Response<CoinRedeemResponse<User>> r) {

        if(!r.isSuccessful() || r.body() == null) {
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            // Example: isSuccess false gives true whatever isAlready_redeemed holds; isSuccess
            // true with isAlready_redeemed false gives false. The message and User are forwarded
            // in both cases, so the User may be null.
            CoinRedeemResponse<User> coinRedeemResponse = r.body();
            // an unsuccessful response is reported as already redeemed
            notifyRedeemResult(coinRedeemResponse.isSuccess()
                            ? coinRedeemResponse.isAlready_redeemed() : true,
                    coinRedeemResponse.getMessage(), coinRedeemResponse.getObject());
            // Runs after the presenter has returned.
            AlertDialogHelper.dismissDialog();
        }
    }

}
