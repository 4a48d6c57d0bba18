/*
 * Fetches a page of a store's products in one category, optionally narrowed by title, and reports
 * the list to a listener. Unlike the other request classes shown, fetchProducts shows no progress
 * dialog before enqueuing. Every outcome reaches the listener: false with a null list when there
 * is no network, on an HTTP error or empty body, and on a transport failure. Only an HTTP success
 * with a body forwards the body's own flag and list.
 */
package in.zaldevel.android.services.api;

import android.content.Context;

import app.callback.response.MarketProductsCallback;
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

import java.util.ArrayList;

public class MarketProductListCallback implements Callback<ServerResponse<ArrayList<MarketProduct>>> {

    private static final String TAG = MarketProductListCallback.class.getName();
    private Context context;
    private MarketProductsCallback listener;
    private BaseDialogActivity activity;

    public MarketProductListCallback(Context context, BaseDialogActivity activity, MarketProductsCallback listener) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    public void fetchProducts(String storeId, String categoryId, int page, int pickSize, String title) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            // Telling the listener at once means a caller waiting for products is not left without
            // an answer when no request is sent.
            listener.onMarketProducts(false, null);
            return;
        } else {
            // categoryId, page, pickSize and title pass straight to the service; an empty or null
            // title is not filtered here.
            Call<ServerResponse<ArrayList<MarketProduct>>> call = PincodeClient.getService().getProductList(storeId, categoryId, page, pickSize, title);
            call.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<MarketProduct>>> call, Response<ServerResponse<ArrayList<MarketProduct>>> response) {
        if (response.isSuccessful() && response.body() != null) {
            ArrayList<MarketProduct> marketProducts = response.body().getObject();
            listener.onMarketProducts(response.body().isSuccess(), marketProducts);
            // The body's flag is passed on as is, so the listener can get false together with a
            // non-null list.
            AlertDialogHelper.dismissDialog();
        } else {
            AlertDialogHelper.showErrorDialog(activity);
            // The error dialog is shown before the listener is told, so anything the listener
            // displays comes after it.
            listener.onMarketProducts(false, null);
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<MarketProduct>>> call, Throwable t) {
        // A transport failure gives a log line and the error dialog; the listener gets a failure.
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
        listener.onMarketProducts(false, null);
    }
}
