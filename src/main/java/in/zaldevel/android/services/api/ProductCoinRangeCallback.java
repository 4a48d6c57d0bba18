/*
 * Fetches the coin ranges for a parent category from the REST service and passes the list to a
 * listener. fetchProductCoinRanges checks connectivity, shows a progress dialog and enqueues the
 * request with this object as the Retrofit callback. Unlike most of its sibling callbacks,
 * onResponse also treats a false success flag as an error, so the listener is called only with
 * data from a fully successful response and never learns of a failure. Failures are logged under
 * fixed tags, not a class-name tag.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.ProductCoinRange;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.rest.RestApiService;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductCoinRangeCallback implements Callback<ServerResponse<ArrayList<ProductCoinRange>>> {
    private BaseDialogActivity activity;
    private app.callback.response.ProductCoinRangeCallback listener;
    private Context context;

    public ProductCoinRangeCallback(Context context, BaseDialogActivity activity, app.callback.response.ProductCoinRangeCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }


    public void fetchProductCoinRanges(String parent_category_id) {
        if (!NetworkChecker.isNetworkAvailable(this.context)) {
            AlertDialogHelper.showNoInternetDialog(this.activity);
            return;
        }
        AlertDialogHelper.showAlert(this.activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        RestApiService service = PincodeClient.getService();

        Call<ServerResponse<ArrayList<ProductCoinRange>>> call = service.getProductCoinRange(parent_category_id);

        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<ArrayList<ProductCoinRange>>> call, Throwable t) {
        // Logs the exception's message, which can be null for a Throwable built without one.
        DebugLog.log("API_ON_FAILURE", t.getMessage());
        AlertDialogHelper.showErrorDialog(this.activity);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<ProductCoinRange>>> call, Response<ServerResponse<ArrayList<ProductCoinRange>>> response) {
        // Three cases show the error dialog: a non-2xx status, an empty body, or a body whose
        // success flag is false.
        if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
            // response.message() is the HTTP reason phrase, so for a 2xx reply with a false flag
            // it holds the reason phrase of that success status, not the server's own error text.
            DebugLog.log("ON_RESPONSE_NOT_SUCCESS", response.message());
            AlertDialogHelper.showErrorDialog(this.activity);
            return;
        }

        // No flag is passed because reaching this line already implies success.
        this.listener.onProductCoinRanges(response.body().getObject());
        AlertDialogHelper.dismissDialog();
    }
}
