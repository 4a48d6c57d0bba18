/*
 * Retrieves recommended market products for a user and hands them to a listener along with the
 * server's success flag. loadRecommendedProducts checks connectivity, opens a progress dialog and
 * enqueues a Retrofit call handled by this instance. Any 2xx reply with a body is delivered
 * regardless of that flag. Network errors and other HTTP results only show an error dialog.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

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

public class RecommendedProductsCallback implements Callback<ServerResponse<ArrayList<MarketProduct>>> {

    private static final String TAG = RecommendedProductsCallback.class.getName();

    private Context context;
    private MarketProductsCallback view;
    private BaseDialogActivity activity;

    /**
     * The activity comes before the listener in this constructor, unlike FaqCallback and
     * RecentSeriesCallback, which take the listener second.
     */
    public RecommendedProductsCallback(Context context, BaseDialogActivity activity, MarketProductsCallback view) {
        this.context = context;
        this.view = view;
        this.activity = activity;
    }

    public void loadRecommendedProducts(String userId){
        if (!NetworkChecker.isNetworkAvailable(context)) {
            AlertDialogHelper.showNoInternetDialog(activity);
            return;
        }

        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);

        Call<ServerResponse<ArrayList<MarketProduct>>> call =  PincodeClient.getService().getRecommendedProductList(userId);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<MarketProduct>>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
        // A transport failure does not call the listener; only the log entry and the error dialog
        // follow.
        AlertDialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<MarketProduct>>> call, Response<ServerResponse<ArrayList<MarketProduct>>> response) {
        if (response.isSuccessful() && response.body() != null) {
            ArrayList<MarketProduct> products = response.body().getObject();
            // Retrofit's Response.body() returns the same parsed object on each call, so the flag
            // and the list come from one reply.
            view.onMarketProducts(response.body().isSuccess(), products);
            // The listener runs before the progress dialog is dismissed.
            AlertDialogHelper.dismissDialog();
        }else{
            AlertDialogHelper.showErrorDialog(activity);
        }
    }
}
