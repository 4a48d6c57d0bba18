/*
 * Fetches a user's bet history through the Retrofit service returned by PincodeClient and passes
 * the decoded BetHistoryData to a presenter. loadBetHistory checks connectivity, shows a progress
 * alert and enqueues the call with this object as its callback, so onResponse or onFailure runs
 * later. A failed call, a non-2xx status or a null body shows the error dialog and never reaches
 * the presenter.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.BetHistoryData;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BetHistoryCallback implements Callback<ServerResponse<BetHistoryData>> {

    private static final String TAG = BetHistoryCallback.class.getName();

    private Context context;
    /**
     * This presenter type has the same simple name as this class, so it has to be written fully
     * qualified.
     */
    private app.callback.response.BetHistoryCallback presenter;
    private MapperActivity activity;

    public BetHistoryCallback(Context context, app.callback.response.BetHistoryCallback presenter,
                              MapperActivity activity) {
        this.context = context;
        this.presenter = presenter;
        this.activity = activity;
    }

    private void deliverData(BetHistoryData data) {
        presenter.onBetHistory(data);
    }

    /**
     * With no network only the no-internet dialog is shown; no request is sent and the presenter
     * is never called. gsonStrForFrom and gsonStrForTo go to the service unchanged.
     */
    public void loadBetHistory(String userId, String gsonStrForFrom, String gsonStrForTo) {
        if(!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing",
                "Please Wait", SweetAlertDialog.PROGRESS_TYPE);

        PincodeClient.getService().betHistoryData(userId, gsonStrForFrom, gsonStrForTo).enqueue(this);
    }


    @Override
    public void onFailure(Call<ServerResponse<BetHistoryData>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<BetHistoryData>> call, Response<ServerResponse<BetHistoryData>> r) {

        if(!r.isSuccessful() || r.body() == null) {
            AlertDialogHelper.showErrorDialog(activity);
        } else {
            BetHistoryData data = r.body().getObject();
            // The presenter is only called with a non-null object; a body whose object is null
            // still reaches the dismiss below.
            if(data != null)
                deliverData(data);

            AlertDialogHelper.dismissDialog();
        }
    }

}
