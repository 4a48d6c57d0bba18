/*
 * On any broadcast it receives, removes the notifications this app has posted. It then asks the
 * server for the user's pull notifications and raises the local unread counter once for each one
 * whose type id is "6", "8" or "12". The request is asynchronous, so the counter changes after
 * onReceive has returned. Failures, unsuccessful responses and empty lists leave it unchanged.
 */
package in.zaldevel.android.broadcastReceivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.zaldevel.android.models.PullNotification;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.AppPreferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClearNotificationsReceiver extends BroadcastReceiver {

    private void clearPullNotifications() {
        String bearer = AppPreferences.getLoginData().getToken();
        Call<ServerResponse<ArrayList<PullNotification>>> call = PincodeClient.getService().getUserPullNotifications(bearer);
        call.enqueue(new Callback<ServerResponse<ArrayList<PullNotification>>>() {
            @Override
            public void onResponse(Call<ServerResponse<ArrayList<PullNotification>>> call, Response<ServerResponse<ArrayList<PullNotification>>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    ArrayList<PullNotification> notifications = response.body().getObject();
                    if (notifications != null && notifications.size() > 0) {
                        for (PullNotification notification : notifications) {
                            // Example: returned type ids 6, 3 and 12 raise the counter by two,
                            // because 3 is not one of the three counted ids.
                            if (notification.getType_id().equals("6") || notification.getType_id().equals("8") || notification.getType_id().equals("12")) {
                                AppPreferences.incrementUnreadNotifications();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<ArrayList<PullNotification>>> call, Throwable t) {
            }
        });
    }

    private void cancelAllNotifications() {
        // "notification" is the value of Context.NOTIFICATION_SERVICE, and cancelAll removes only
        // this app's notifications.
        NotificationManager notificationManager = (NotificationManager) com.thefinestartist.utils.service.ServiceUtil.getSystemService("notification");
        notificationManager.cancelAll();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        cancelAllNotifications();
        // Runs after the local cancel, so the notifications are already cleared even if this
        // request later fails.
        clearPullNotifications();
    }
}
