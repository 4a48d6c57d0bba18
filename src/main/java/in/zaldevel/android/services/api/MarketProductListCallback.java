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
import k.b_2;
import k.d_2;
import k.l;

import java.util.ArrayList;

/**
 * Loads a page of a store's products using category, paging and title arguments, and passes the
 * list to the listener.
 */
public class MarketProductListCallback implements d_2<ServerResponse<ArrayList<MarketProduct>>> {

    private static final String TAG = "in.zaldevel.android.services.b.d1";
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
            return;
        } else {
            // Unlike the single-product fetch, no "Processing" dialog is shown before this
            // request.
            b_2<ServerResponse<ArrayList<MarketProduct>>> call = PincodeClient.getService().getProductList(storeId, categoryId, page, pickSize, title);
            call.a(this);
        }
    }

    @Override
    public void onResponse(b_2<ServerResponse<ArrayList<MarketProduct>>> call, l<ServerResponse<ArrayList<MarketProduct>>> response) {
        if (response.e() && response.a() != null) {
            ArrayList<MarketProduct> marketProducts = response.a().getObject();
            // Rejected replies also reach the listener, with a false flag and a list that may be
            // null.
            listener.onMarketProducts(response.a().isSuccess(), marketProducts);
            AlertDialogHelper.dismissDialog();
        } else {
            AlertDialogHelper.showErrorDialog(activity);
        }
    }

    @Override
    public void onFailure(b_2<ServerResponse<ArrayList<MarketProduct>>> call, Throwable t) {
        // A transport failure gives only a log line and the error dialog; the listener is not
        // called.
        DebugLog.log(TAG, "Network Error");
        AlertDialogHelper.showErrorDialog(activity);
    }
}
