/*
 * Loads one product of a store by its id and passes it to a listener with the body's success flag.
 * fetchProduct shows the no-internet dialog when offline; otherwise it shows a progress dialog and
 * enqueues the request, with this object receiving the reply. The listener is reached only for an
 * HTTP success with a body. HTTP errors and transport failures show the error dialog instead.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.MarketProduct;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketProductCallback implements Callback<ServerResponse<MarketProduct>> {

    private static final String TAG = MarketProductCallback.class.getName();
    private BaseDialogActivity activity;
    private Context context;
    private app.callback.response.MarketProductCallback listener;

    public MarketProductCallback(Context context, BaseDialogActivity activity, app.callback.response.MarketProductCallback listener) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * storeId and productId go into the request unchanged and are not checked here.
     */
    public void fetchProduct(String storeId, int productId) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        } else {
            AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            Call<ServerResponse<MarketProduct>> call = PincodeClient.getService().getProductById(storeId, productId);
            call.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<ServerResponse<MarketProduct>> call, Response<ServerResponse<MarketProduct>> response) {
        if (response.isSuccessful() && response.body() != null) {
            // Neither the success flag nor the product is checked, so with a false flag the
            // product passed on may be null.
            listener.onMarketProduct(response.body().isSuccess(), response.body().getObject());
            AlertDialogHelper.dismissDialog();
        } else {
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<MarketProduct>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }

}
