/*
 * Fetches the product categories for a given extension value from the REST service and passes the
 * server's success flag and category list to a listener. fetchProductCategories checks
 * connectivity, shows a progress dialog and enqueues the request with this object as the Retrofit
 * callback. onResponse forwards the result and then dismisses the dialog. onFailure, a rejected
 * HTTP response and the offline case show a dialog and leave the listener uncalled.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.ProductCategory;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.rest.RestApiService;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.ProductCategoriesCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductCategoryCallback implements Callback<ServerResponse<ArrayList<ProductCategory>>> {
    private static final String logTag = ProductCategoryCallback.class.getName();
    private BaseDialogActivity activity;
    private ProductCategoriesCallback listener;
    private Context context;

    /**
     * The constructor takes the activity before the listener, the reverse of CoinHistoryCallback
     * and PinCodeCallback, so argument order matters at call sites.
     */
    public ProductCategoryCallback(Context context, BaseDialogActivity activity, ProductCategoriesCallback listener) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }


    /**
     * extension is forwarded unchanged to getProductCategory.
     */
    public void fetchProductCategories(String extension) {

        if (!NetworkChecker.isNetworkAvailable(this.context)) {
            AlertDialogHelper.showNoInternetDialog(this.activity);
            return;
        }
        AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);


        RestApiService service = PincodeClient.getService();

        Call<ServerResponse<ArrayList<ProductCategory>>> call = service.getProductCategory(extension);

        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<ProductCategory>>> call, Throwable t) {
        DebugLog.log(logTag, "Network Error");
        AlertDialogHelper.showErrorDialog(this.activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<ProductCategory>>> call, Response<ServerResponse<ArrayList<ProductCategory>>> response) {
        // Only HTTP status and body presence are checked here; a false success flag is still
        // delivered below.
        if (!response.isSuccessful() || response.body() == null) {
            AlertDialogHelper.showErrorDialog(this.activity);
            return;
        }
        final ArrayList<ProductCategory> list = response.body().getObject();
        this.listener.onProductCategories(response.body().isSuccess(), list);
        AlertDialogHelper.dismissDialog();
    }
}
