/*
 * Asks the REST service to redeem the daily coin reward for a user and reports a status, the
 * server's message and the returned user to a listener. redeemDailyCoin checks connectivity, shows
 * a progress dialog and enqueues the request with this object as the Retrofit callback, so
 * Retrofit later calls onResponse or onFailure. onResponse folds the server's two flags into one
 * status before passing it through deliver and dismissing the dialog. When offline, on a transport
 * failure or on a rejected HTTP response the listener is not called and a dialog is shown instead.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.CoinRedeemResponse;
import in.zaldevel.android.models.User;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.rest.RestApiService;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.UserWithMessageCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyCoinRedeemCallback implements Callback<CoinRedeemResponse<User>> {
    private static final String logTag = DailyCoinRedeemCallback.class.getName();
    private BaseDialogActivity activity;
    private UserWithMessageCallback listener;
    private Context context;

    public DailyCoinRedeemCallback(Context context, UserWithMessageCallback listener, BaseDialogActivity activity) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Only onResponse calls this, once the HTTP status and body have passed their checks.
     */
    private void deliver(boolean status, String message, User user) {
        this.listener.onUserResult(status, message, user);
    }

    /**
     * Returns right after the no-internet dialog when offline, before any progress dialog or
     * request exists.
     */
    public void redeemDailyCoin(String userId) {
        if (!NetworkChecker.isNetworkAvailable(this.context)) {
            AlertDialogHelper.showNoInternetDialog(this.activity);
            return;
        }
        AlertDialogHelper.showAlert(this.activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);


        RestApiService service = PincodeClient.getService();

        Call<CoinRedeemResponse<User>> call = service.getDailyCoinRedeemResponse(userId);

        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<CoinRedeemResponse<User>> call, Throwable t) {
        DebugLog.log(logTag, "Network Error");
        AlertDialogHelper.showErrorDialog(this.activity);
    }

    @Override
    public void onResponse(Call<CoinRedeemResponse<User>> call, Response<CoinRedeemResponse<User>> response) {
        // A non-2xx status or an empty body stops here without reaching the listener.
        if (!response.isSuccessful() || response.body() == null) {
            AlertDialogHelper.showErrorDialog(this.activity);
            return;
        }

        // Worked cases for the status passed below: isSuccess true with already_redeemed false
        // gives false; isSuccess true with already_redeemed true gives true; isSuccess false gives
        // true whatever already_redeemed holds.
        CoinRedeemResponse<User> userResponse = response.body();

        // an unsuccessful response is passed on with the status set to true
        deliver(userResponse.isSuccess() ? userResponse.isAlready_redeemed() : true, userResponse.getMessage(), userResponse.getObject());
        AlertDialogHelper.dismissDialog();
    }
}
