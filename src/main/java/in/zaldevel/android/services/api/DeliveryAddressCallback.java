/*
 * Posts a new delivery address for a user. The reply carries a list of addresses, which goes to a
 * listener together with the body's success flag. addAddress shows the no-internet dialog and
 * returns when there is no network; otherwise it shows a progress dialog and enqueues the request,
 * with this object handling the reply. An HTTP error, an empty body or a transport failure shows
 * the error dialog, and the listener is not called.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.DeliveryAddressesCallback;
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

public class DeliveryAddressCallback implements Callback<ServerResponse<ArrayList<DeliveryAddress>>> {

    private static final String TAG = DeliveryAddressCallback.class.getName();
    private BaseDialogActivity activity;
    private Context context;
    private DeliveryAddressesCallback listener;

    public DeliveryAddressCallback(Context context, BaseDialogActivity activity, DeliveryAddressesCallback listener) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    public void addAddress(String username, DeliveryAddress address) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        } else {
            AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            Call<ServerResponse<ArrayList<DeliveryAddress>>> call = PincodeClient.getService().postNewAddress(username, address);
            call.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<DeliveryAddress>>> call, Response<ServerResponse<ArrayList<DeliveryAddress>>> response) {
        if (response.isSuccessful() && response.body() != null) {
            // The success flag is forwarded rather than checked, so the listener receives the
            // list, which may be null, even when the flag is false.
            ArrayList<DeliveryAddress> addresses = response.body().getObject();
            listener.onDeliveryAddresses(response.body().isSuccess(), addresses);
            // The progress dialog is dismissed after the listener has run, and only on the branch
            // with a body.
            AlertDialogHelper.dismissDialog();
        } else {
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<DeliveryAddress>>> call, Throwable t) {
        // The log line carries a fixed text; the Throwable's details are not recorded.
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }
}
