/*
 * Places a session bet and maps the outcome to a numeric code for a listener. placeSessionBet
 * checks connectivity, shows a progress alert and enqueues the bet with the auth token. onResponse
 * turns the server message into code 0 to 3, and onFailure reports code 4. The body's success flag
 * is not read; only the message text decides the code. Codes here differ from the match bet ones:
 * 2 and 3 mean other things.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.CodeCallback;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.SessionBet;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SessionBetCallback implements Callback<ServerResponse<String>> {

    private static final String TAG = SessionBetCallback.class.getName();

    private Context context;
    private MapperActivity activity;
    private CodeCallback listener;

    public SessionBetCallback(Context context, MapperActivity activity, CodeCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * When offline it returns before sending, and no code is reported.
     */
    public void placeSessionBet(SessionBet sessionBet, String authToken) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);

        Call<ServerResponse<String>> betResponse = PincodeClient.getService().placeSessionBet(sessionBet, authToken);
        betResponse.enqueue(this);
    }

    @Override
    public void onResponse(Call<ServerResponse<String>> call, Response<ServerResponse<String>> response) {
        if (response.isSuccessful() && response.body() != null) {
            // A 2xx body with a null message yields no code, though the progress alert is
            // dismissed.
            if (response.body().getMessage() != null) {
                // Map the server message to a result code for the listener
                if (response.body().getMessage().contains("Invalid bet")) {
                    // Tests run in order using contains. For example, "Last Over of session
                    // reached" skips the first two tests and gives 2, while "Invalid bet" anywhere
                    // in the text always gives 0.
                    listener.onCode(0);
                }else if (response.body().getMessage().contains("Invalid session rate or id")) {
                    listener.onCode(1);
                }else if (response.body().getMessage().contains("Last Over of session")) {
                    listener.onCode(2);
                } else {
                    // Any message that matches none of the three phrases gives 3.
                    listener.onCode(3);
                }
            }

            AlertDialogHelper.dismissDialog();
        }else {
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<String>> call, Throwable t) {

        DebugLog.log(TAG,"Network Error");
        // Code 4 marks a transport failure only. A non-2xx status reports no code at all.
        listener.onCode(4);
        AlertDialogHelper.showErrorDialog(activity);
    }

}
