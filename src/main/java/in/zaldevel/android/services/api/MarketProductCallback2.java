/*
 * Loads one page of market products for a category within a price range and in a given order, and
 * reports each outcome to a listener. fetchProductsByPrice checks connectivity, opens a progress
 * dialog and enqueues the request with this object as the Retrofit callback. The listener is
 * called once per fetch in every case. The offline case, a transport failure and a rejected HTTP
 * response all deliver false with a null list. An accepted response delivers the server's flag and
 * list before the dialog is dismissed.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.MarketProduct;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.rest.RestApiService;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.MarketProductsCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketProductCallback2 implements Callback<ServerResponse<ArrayList<MarketProduct>>> {
    private static final String logTag = MarketProductCallback2.class.getName();
    private BaseDialogActivity activity;
    private MarketProductsCallback listener;
    private Context context;

    public MarketProductCallback2(Context context, BaseDialogActivity activity, MarketProductsCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * All seven arguments are forwarded unchanged, and nothing here checks that min_price is at
     * most max_price or that offset and limit are non-negative; offset 20 with limit 10 is sent as
     * exactly those two numbers.
     */
    public void fetchProductsByPrice(String category_id, String extension, int min_price, int max_price, String order_by, int offset, int limit) {
        if (!NetworkChecker.isNetworkAvailable(this.context)) {
            AlertDialogHelper.showNoInternetDialog(this.activity);
            // Callers get a null list here and on every failure path, so they must handle null as
            // well as false.
            this.listener.onMarketProducts(false, null);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);


        RestApiService service = PincodeClient.getService();

        Call<ServerResponse<ArrayList<MarketProduct>>> call = service.getProductListOnPrice(category_id, extension, min_price, max_price, order_by, offset, limit);

        call.enqueue(this);
    }


    @Override
    public void onFailure(Call<ServerResponse<ArrayList<MarketProduct>>> call, Throwable t) {
        DebugLog.log(logTag, "Network Error");
        AlertDialogHelper.showErrorDialog(this.activity);
        // The error dialog is shown before the listener runs, so the listener sees it already
        // open.
        this.listener.onMarketProducts(false, null);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<MarketProduct>>> call, Response<ServerResponse<ArrayList<MarketProduct>>> response) {
        // Only a non-2xx status or an empty body shows the error dialog, and the listener gets a
        // failure. A false isSuccess() also reaches the listener.
        if (!response.isSuccessful() || response.body() == null) {
            AlertDialogHelper.showErrorDialog(this.activity);
            this.listener.onMarketProducts(false, null);
            return;
        }
        // The list is read once and passed along with the flag from the same body.
        final ArrayList<MarketProduct> list = response.body().getObject();
        this.listener.onMarketProducts(response.body().isSuccess(), list);
        AlertDialogHelper.dismissDialog();
    }
}
