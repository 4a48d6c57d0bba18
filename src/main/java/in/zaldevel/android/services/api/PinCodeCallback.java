/*
 * Looks up postal details for a pin code and hands the matching post-office list to a listener.
 * fetchPinCode checks connectivity, builds a service through createService with the pin code
 * instead of the shared getService, and enqueues the request with this object as the Retrofit
 * callback. A response counts only when it is 2xx, has a body and its status string equals
 * "Success". Any other response shows a short toast, and a transport failure shows an error
 * dialog. The listener receives just the list, with no flag, and is not called on any failure
 * path.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import android.widget.Toast;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.PinCode;
import in.zaldevel.android.models.PinCodeServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.rest.RestApiService;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.PinCodeListCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PinCodeCallback implements Callback<PinCodeServerResponse<ArrayList<PinCode>>> {
    private static final String logTag = PinCodeCallback.class.getName();
    private BaseDialogActivity activity;
    private PinCodeListCallback listener;
    private Context context;

    public PinCodeCallback(Context context, PinCodeListCallback listener, BaseDialogActivity activity) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }


    public void fetchPinCode(String pincode) {
        if (!NetworkChecker.isNetworkAvailable(this.context)) {
            AlertDialogHelper.showNoInternetDialog(this.activity);
            return;
        }

        // The pin code is passed both to build the service and to the request itself.
        RestApiService service = PincodeClient.createService( pincode);

        Call<PinCodeServerResponse<ArrayList<PinCode>>> call = service.getPinCode( pincode);

        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<PinCodeServerResponse<ArrayList<PinCode>>> call, Throwable t) {
        DebugLog.log(logTag, "Network Error");
        AlertDialogHelper.showErrorDialog(this.activity);
    }

    @Override
    public void onResponse(Call<PinCodeServerResponse<ArrayList<PinCode>>> call, Response<PinCodeServerResponse<ArrayList<PinCode>>> response) {
        // The comparison is exact and case-sensitive, so only the literal "Success" passes.
        if (!response.isSuccessful() || response.body()==null || !response.body().getStatus().equals("Success")) {
            Toast.makeText(context, "No matching Pincode found",Toast.LENGTH_SHORT).show();
            return;
        }


        final ArrayList<PinCode> list = response.body().getPostOffice();
        this.listener.onPinCodes(list);
        // fetchPinCode opens no progress dialog, so this acts on whatever dialog the helper is
        // currently tracking.
        AlertDialogHelper.dismissDialog();
    }
}
