/*
 * Fetches a user's recent contacts and reports them to a listener together with the server's
 * success flag. loadRecentContacts checks connectivity, opens a progress dialog and enqueues the
 * Retrofit call with this instance as callback. A 2xx reply with a body is delivered whether the
 * flag is true or false, so the listener decides what false means. Network errors and other HTTP
 * results show an error dialog and skip the listener.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.RecentContactCallback;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.RecentContactResponse;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecentContactsCallback implements Callback<ServerResponse<RecentContactResponse>> {

    private static final String TAG = RecentContactsCallback.class.getName();

    private Context context;
    private RecentContactCallback view;
    private BaseDialogActivity activity;

    public RecentContactsCallback(Context context, RecentContactCallback view, BaseDialogActivity activity) {
        this.context = context;
        this.view = view;
        this.activity = activity;
    }

    /**
     * This is the single point where results leave this class.
     */
    private void deliverResult(boolean success, RecentContactResponse recentContactResponse) {
        view.onRecentContacts(success, recentContactResponse);
    }

    public void loadRecentContacts(String userId){
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);


        Call<ServerResponse<RecentContactResponse>> call = PincodeClient.getService().getRecentContacts(userId);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<RecentContactResponse>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        // A transport failure never reaches the listener.
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<RecentContactResponse>> call, Response<ServerResponse<RecentContactResponse>> response) {
        if (response.isSuccessful() && response.body() != null) {
            ServerResponse<RecentContactResponse> serverResponse = response.body();
            // The server flag and object are forwarded unchanged, so a reply with isSuccess false
            // still reaches the listener with whatever object it carried.
            deliverResult(serverResponse.isSuccess(), serverResponse.getObject());
            // Dismissal follows delivery, so listener code runs while the progress dialog is still
            // open.
            AlertDialogHelper.dismissDialog();
        }else{
            // A non-2xx status or an empty body shows the error dialog only.
            AlertDialogHelper.showErrorDialog(activity);
        }
    }
}
