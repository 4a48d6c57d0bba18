package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.CodeCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.MatchBet;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Places a match bet and turns the outcome into a numeric code for a listener. placeMatchBet
 * checks connectivity, shows a progress alert and enqueues the bet with the auth token. onResponse
 * maps the server message text to code 0, 1 or 2, and onFailure reports code 3. The body's success
 * flag is never read; only the message decides the code.
 */
public class MatchBetCallback implements Callback<ServerResponse<String>> {

    private static final String TAG = MatchBetCallback.class.getName();

    private Context context;
    private MapperActivity activity;
    private CodeCallback listener;

    public MatchBetCallback(Context context, MapperActivity activity, CodeCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * When offline it returns before sending, and no code is reported.
     */
    public void placeMatchBet(MatchBet betRequest, String token) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        Call<ServerResponse<String>> betResponse = PincodeClient.getService().placeMatchBet(betRequest, token);
        betResponse.enqueue(this);
    }

    @Override
    public void onResponse(Call<ServerResponse<String>> call, Response<ServerResponse<String>> response) {
        if (response.isSuccessful() && response.body() != null) {
            // With a 2xx body whose message is null, no code is reported but the progress alert is
            // still dismissed.
            if (response.body().getMessage() != null) {
                // Map the server message to a result code for the listener
                if (response.body().getMessage().contains("Invalid bet")) {
                    // Checks run in order with contains. For example, "Invalid bet amount" gives
                    // 0. A message containing both phrases also gives 0, because the first test
                    // wins.
                    listener.onCode(0);
                }else if (response.body().getMessage().contains("Invalid match rate or id")) {
                    listener.onCode(1);
                } else {
                    // Any other message gives 2, whatever the success flag says.
                    listener.onCode(2);
                }
            }

            AlertDialogHelper.dismissDialog();
        }else {
            // On a non-2xx status or empty body no code is reported, and only the error dialog
            // shows.
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<String>> call, Throwable t) {

        DebugLog.log(TAG,"Network Error");
        // Code 3 is reserved for transport failures, which never come from a parsed reply.
        listener.onCode(3);
        AlertDialogHelper.showErrorDialog(activity);
    }


}
