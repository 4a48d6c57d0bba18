/*
 * Sends a referral code for a user and reports the outcome to a BooleanCallback as a single flag,
 * without showing any dialog. sendReferralCode2 returns silently when there is no network. The
 * presenter is therefore only called once an enqueued request completes, with true or false.
 */
package in.zaldevel.android.services.api;

import android.content.Context;

import in.zaldevel.android.models.AddReferral;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.BooleanCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferralCallback implements Callback<ServerResponse<Integer>> {

    private static final String TAG = ReferralCallback.class.getName();

    private Context context;
    private BooleanCallback presenter;

    public ReferralCallback(Context context, BooleanCallback presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void sendReferralCode2(String userId, AddReferral addReferral) {
        // Without network nothing is shown and the presenter is not called.
        if (!NetworkChecker.isNetworkAvailable(context)) {
            return;
        }
        PincodeClient.getService().sendReferralCode(userId, addReferral).enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<Integer>> call, Throwable t) {
        // Any failed call is reported as false.
        DebugLog.log(TAG, "Network Error");
        presenter.onBoolean(false);
    }

    @Override
    public void onResponse(Call<ServerResponse<Integer>> call,
                           Response<ServerResponse<Integer>> r) {
        // True only when r.isSuccessful() holds, the body is non-null and isSuccess is set. The Integer
        // object is not read.
        if(r.isSuccessful() && r.body() != null && r.body().isSuccess())
            presenter.onBoolean(true);
        else
            presenter.onBoolean(false);
    }
}
