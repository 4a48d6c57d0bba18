/*
 * Loads the FAQ entries for an app id and passes them to a view listener. loadFaq checks
 * connectivity, opens a progress dialog and enqueues the Retrofit call with this instance as
 * callback. Only accepted replies reach the listener. Network failures and rejected replies end in
 * an error dialog with no listener call.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.FAQContent;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class FaqCallback implements Callback<ServerResponse<ArrayList<FAQContent>>> {

    private static final String TAG = FaqCallback.class.getName();

    private Context context;
    private app.callback.response.FaqCallback view;
    private MapperActivity activity;

    public FaqCallback(Context context, app.callback.response.FaqCallback callback, MapperActivity activity) {
        this.context = context;
        this.view = callback;
        this.activity = activity;
    }

    /**
     * This is the single exit to the listener, and its only caller passes true.
     */
    private void deliverResult(boolean success, ArrayList<FAQContent> faqContentList) {
        view.onFaqs(success, faqContentList);
    }

    public void loadFaq(String appId){
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);

        Call<ServerResponse<ArrayList<FAQContent>>> call = PincodeClient.getService().getFAQ(appId);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<FAQContent>>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<FAQContent>>> call,
                           Response<ServerResponse<ArrayList<FAQContent>>> response) {

        // Delivery needs a 2xx status and a live activity. A null or finishing activity sends the
        // reply to the error branch, so nothing reaches the listener once the screen is closing.
        if (response.isSuccessful() && activity!= null && !activity.isFinishing()) {
            deliverResult(true, response.body().getObject());
            // Dismissal comes after delivery, so listener work runs while the progress dialog is
            // still open.
            AlertDialogHelper.dismissDialog();
        }else{
            AlertDialogHelper.showErrorDialog(activity);
        }
    }
}
