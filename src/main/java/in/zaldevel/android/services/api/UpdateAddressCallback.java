/*
 * Sends an edited delivery address to the server and reports the stored result to a listener that
 * expects a list of addresses. updateAddress2 checks connectivity, opens a progress dialog and
 * enqueues the update call with this instance as callback. A 2xx reply with a body is wrapped in a
 * one-element list and delivered with the server's success flag. Failures show an error dialog
 * without calling the listener.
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

public class UpdateAddressCallback implements Callback<ServerResponse<DeliveryAddress>> {

    private static final String TAG = UpdateAddressCallback.class.getName();

    private Context context;
    private DeliveryAddressesCallback view;
    private BaseDialogActivity activity;

    public UpdateAddressCallback(Context context, BaseDialogActivity activity, DeliveryAddressesCallback deliveryAddressesCallback) {
        this.context = context;
        view = deliveryAddressesCallback;
        this.activity = activity;
    }

    /**
     * userId, the address and id are passed to updateAddress as given, and nothing here checks
     * them.
     */
    public void updateAddress2(String userId,DeliveryAddress deliveryAddress, int id){
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        Call<ServerResponse<DeliveryAddress>> call =  PincodeClient.getService().updateAddress(userId, deliveryAddress, id);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<DeliveryAddress>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<DeliveryAddress>> call, Response<ServerResponse<DeliveryAddress>> response) {
        if (response.isSuccessful() && response.body() != null) {
            // The listener interface takes a list, so the single returned address is wrapped. One
            // update gives a list of size one, and that list holds null if the reply carried no
            // object, since ArrayList accepts null.
            ArrayList<DeliveryAddress> deliveryAddresses = new ArrayList<>();
            deliveryAddresses.add(response.body().getObject());
            // The flag is forwarded even when false, so a rejected update reaches the listener as
            // false with that one-element list.
            view.onDeliveryAddresses(response.body().isSuccess(), deliveryAddresses);
            // Dismissal comes after the listener has run.
            AlertDialogHelper.dismissDialog();
        }else{
            AlertDialogHelper.showErrorDialog(activity);
        }
    }
}
