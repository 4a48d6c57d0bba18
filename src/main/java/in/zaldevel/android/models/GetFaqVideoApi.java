/*
 * Fetches a FaqVideo list over Retrofit and reports the result to a FaqVideosCallback, showing a
 * progress alert while the call runs. callGetFaqVideoApi starts the flow; Retrofit then calls
 * onResponse or onFailure on this same object, and each passes the listener either true with the
 * list or false with null.
 */
package in.zaldevel.android.models;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.callback.response.FaqVideosCallback;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetFaqVideoApi implements Callback<ServerResponse<ArrayList<FaqVideo>>> {

    private Context mContext;
    private MapperActivity mActivity;
    private FaqVideosCallback mlistener;

    public GetFaqVideoApi(Context context, MapperActivity activity,
                          FaqVideosCallback listener) {
        this.mContext = context;
        this.mActivity = activity;
        this.mlistener = listener;
    }

    public void callGetFaqVideoApi() {

        // With no network, only the no-internet dialog appears; no request is sent and the
        // listener is never called.
        if (!NetworkChecker.isNetworkAvailable(mContext))
            AlertDialogHelper.showNoInternetDialog(mActivity);

        else {
            AlertDialogHelper.showAlert(mActivity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            PincodeClient.getService().getFaqvideos().enqueue(this);
        }
    }
    @Override
    public void onFailure(Call<ServerResponse<ArrayList<FaqVideo>>> call, Throwable t) {
        // Network errors and conversion failures arrive here; the listener is told false before
        // the error dialog opens.
        mlistener.onFaqVideos(false,null);
        AlertDialogHelper.showErrorDialog(mActivity);
    }

    @Override
    public void onResponse(Call<ServerResponse<ArrayList<FaqVideo>>> call, Response<ServerResponse<ArrayList<FaqVideo>>> response) {
        AlertDialogHelper.dismissDialog();

        // The call counts as failed on any of four checks: a non-2xx status, a missing body, a
        // body whose isSuccess is false, or a null object. Otherwise the listener gets true with a
        // non-null list.
        if (!response.isSuccessful() || response.body() == null
                || !response.body().isSuccess() || response.body().getObject() == null) {
            mlistener.onFaqVideos(false,null);
        }

        else
            mlistener.onFaqVideos(response.body().isSuccess(),response.body().getObject());

    }
}
