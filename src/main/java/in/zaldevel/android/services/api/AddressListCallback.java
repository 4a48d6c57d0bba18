/*
 * Fetches the delivery addresses tied to an auth token and hands them to a listener.
 * loadAddressList checks connectivity, shows a progress alert and enqueues the Retrofit call with
 * this object as its callback. Retrofit later invokes onResponse or onFailure. These either pass
 * the result on and dismiss the alert, or show an error dialog. The context is used only for the
 * connectivity check; the activity hosts every dialog.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.DeliveryAddressListCallback;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.DeliveryAddress;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class AddressListCallback implements Callback<ServerResponse<ArrayList<DeliveryAddress>>> {

    private static final String TAG = AddressListCallback.class.getName();

    private Context context;
    private BaseDialogActivity activity;
    private DeliveryAddressListCallback listener;

    public AddressListCallback(Context context, BaseDialogActivity activity, DeliveryAddressListCallback listener){
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * When offline it returns at once, so no request is sent and the listener is never called; the
     * no-internet dialog is the only outcome.
     */
    public void loadAddressList(String token) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        Call<ServerResponse<ArrayList<DeliveryAddress>>> responseCall = PincodeClient.getService().getAddressList(token);
        responseCall.enqueue(this);
    }


    @Override
    public void onResponse(Call<ServerResponse<ArrayList<DeliveryAddress>>> call, Response<ServerResponse<ArrayList<DeliveryAddress>>> response) {
        // A 2xx status with a parsed body counts as delivered even if the body's success flag is
        // false. That flag and the possibly null list reach the listener unchanged.
        if (response.isSuccessful() && response.body() != null) {
            ArrayList<DeliveryAddress> addresses = response.body().getObject();

            listener.onDeliveryAddressList(response.body().isSuccess(), addresses);

            AlertDialogHelper.dismissDialog();
        }else {
            // On a non-2xx status or empty body the listener is not called, and only the error
            // dialog shows.
            AlertDialogHelper.showErrorDialog(activity);
        }

    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<DeliveryAddress>>> call, Throwable t) {
        DebugLog.log(TAG,"Network Error");
        // On a transport failure the listener is likewise skipped; only the log line and the error
        // dialog remain.
        AlertDialogHelper.showErrorDialog(activity);
    }
}
