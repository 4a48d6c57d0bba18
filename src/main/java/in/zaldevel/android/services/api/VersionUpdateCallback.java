/*
 * Checks with the server whether a newer version exists for the given version number and passes
 * the raw response to a VersionCallback. It shows no dialogs at all. When offline it returns
 * silently, a network failure is only logged, and any HTTP response is forwarded.
 */
package in.zaldevel.android.services.api;

import android.content.Context;

import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.Version;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;

import app.callback.response.VersionCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VersionUpdateCallback implements Callback<ServerResponse<Version>> {

    // LOG_TAG
    private static final String TAG = VersionUpdateCallback.class.getName();

    // OBJECTS
    private Context context;
    private VersionCallback listener;

    public VersionUpdateCallback(Context context, VersionCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * success is the HTTP status result, not the server's own flag; the listener receives the
     * whole ServerResponse to read that flag.
     */
    private void notifyListener(boolean success, ServerResponse<Version> response){
        listener.onVersion(success, response);
    }

    public void checkVersionUpdate(String versionNumber){
        if(!NetworkChecker.isNetworkAvailable(context)){
            return ;
        }
        Call<ServerResponse<Version>> call = PincodeClient.getService().getVersionUpdate(versionNumber);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<ServerResponse<Version>> call, Throwable t) {
        DebugLog.log(TAG, "Network Error");
    }

    @Override
    public void onResponse(Call<ServerResponse<Version>> call, Response<ServerResponse<Version>> response) {
        // On a non-2xx status, Retrofit's body() is null, so the listener gets false with a null
        // response.
        notifyListener(response.isSuccessful(), response.body());
    }

}
