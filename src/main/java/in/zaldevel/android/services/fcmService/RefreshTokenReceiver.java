/*
 * Sends a new FCM token to the server when Firebase refreshes it and the logged-in user's stored
 * token differs. onTokenRefresh loads the saved login data into a field and reads the current
 * token. updateFcmToken posts the user id and token with the login token. Its callback then writes
 * the returned user back into that same login data and saves it.
 */
package in.zaldevel.android.services.fcmService;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.UpdateFCM;
import in.zaldevel.android.models.User;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.AppPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefreshTokenReceiver extends FirebaseInstanceIdService {

    /**
     * Loaded in onTokenRefresh and updated later by the response callback, so it must be loaded
     * before updateFcmToken runs.
     */
    private LoginData loginData;
    private String refreshedToken;



    private void updateFcmToken(final String fcmToken) {

        UpdateFCM updateFCM=new UpdateFCM();

        updateFCM.setUser_id(loginData.getUser().getId());
        updateFCM.setFcm_id(fcmToken);

        Call<ServerResponse<User>> call = PincodeClient.getService().updateFcm(loginData.getToken(),updateFCM);
        call.enqueue(new Callback<ServerResponse<User>>() {
            @Override
            public void onFailure(Call<ServerResponse<User>> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<ServerResponse<User>> call, Response<ServerResponse<User>> response) {

                // Only a successful status with a returned user replaces the stored user;
                // otherwise the saved data stays unchanged.
                if (response.isSuccessful()) {

                    User user = response.body().getObject();

                    if (user!=null) {
                        loginData.setUser(user);
                        AppPreferences.saveLoginData(loginData);
                    }

                }

            }
        });

    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        loginData = AppPreferences.getLoginData();

        refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // If a token is available and is different from the stored one
        if (refreshedToken!=null) {

            // If Login is Done
            if(loginData.getUser()!=null) {

                // A missing stored id also triggers the update, so the first token reaches the
                // server.
                if (loginData.getUser().getFcmId() == null || !loginData.getUser().getFcmId().equals(refreshedToken)) {
                    updateFcmToken(refreshedToken);
                }

            }

        }

    }
}
