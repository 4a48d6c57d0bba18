/*
 * Polls the server for pending notifications while this service runs, and shows each one as if it
 * had arrived by FCM. onCreate builds a Handler and a runnable that fetches and then reposts
 * itself every 60000 ms; onDestroy clears the queue. Each fetched item becomes the title, content,
 * type_id and data map that AppFcmReceiverData.showNotification reads. When the app's task is
 * removed, an alarm restarts the service a second later.
 */
package in.zaldevel.android.services.backgroundServices;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;

import in.zaldevel.android.models.PullNotification;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.fcmService.AppFcmReceiverData;
import in.zaldevel.android.utils.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFetcher extends Service {

    /**
     * Static, so a later onCreate replaces it. onDestroy removes this service's pending posts, so a
     * stopped service no longer reposts it.
     */
    public static Runnable pollingRunnable;
    public Context context = this;
    public Handler handler = null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // onCreate runs on the main thread, so each poll is posted to the main looper.
        handler = new Handler();

        pollingRunnable = new Runnable() {
            public void run() {

                // The call is only enqueued and returns at once, so the next poll is scheduled
                // whatever the outcome of this one.
                fetchPullNotifications();

                // Re-run this task after a minute
                handler.postDelayed(NotificationFetcher.pollingRunnable, 60000L);
            }
        };

        // Start
        handler.postDelayed(pollingRunnable,0);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every callback and message on this handler, which ends the
            // polling loop.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {

        Intent restartService = new Intent(this, NotificationFetcher.class);
        restartService.setPackage(getPackageName());
        // FLAG_ONE_SHOT lets this PendingIntent fire only once. Setting the package keeps the
        // restart intent within this app.
        PendingIntent restartServicePI = PendingIntent.getService(
                getApplicationContext(), 0, restartService,
                PendingIntent.FLAG_ONE_SHOT);

        //Restart the service once it has been killed

        AlarmManager alarmService = (AlarmManager)getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME counts from boot and does not wake the device, so the restart fires
        // 1000 ms later, or at the next wake.
        alarmService.set(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + 1000,
                restartServicePI);

        super.onTaskRemoved(rootIntent);
    }

    private Map<String,String> buildFcmPayload(PullNotification notification) {

        Map<String,String> fcmMap = new HashMap<>();

        fcmMap.put("title",notification.getTitle());
        fcmMap.put("content",notification.getMessage());
        fcmMap.put("type_id",notification.getType_id());
        fcmMap.put("data",notification.getData());

        return fcmMap;
    }

    private void fetchPullNotifications() {

        // Login data must already be saved, because its token authenticates the request.
        String token = AppPreferences.getLoginData().getToken();

        Call<ServerResponse<ArrayList<PullNotification>>> call = PincodeClient.getService().getUserPullNotifications(token);

        call.enqueue(new Callback<ServerResponse<ArrayList<PullNotification>>>() {
            // Failures are dropped, and the next scheduled poll tries again.
            @Override
            public void onFailure(Call<ServerResponse<ArrayList<PullNotification>>> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<ServerResponse<ArrayList<PullNotification>>> call, Response<ServerResponse<ArrayList<PullNotification>>> response) {

                if(response.isSuccessful() && response.body()!=null && response.body().isSuccess()) {

                    ArrayList<PullNotification> pullNotifications = response.body().getObject();

                    if (pullNotifications!=null && pullNotifications.size()>0) {

                        for (PullNotification notification: pullNotifications) {
                            Map<String,String> fcmData = buildFcmPayload(notification);
                            // A new instance is created for each item, with this service as
                            // context. Each notification takes its own id from AppPreferences.
                            new AppFcmReceiverData().showNotification(fcmData,context);
                        }
                    }
                }
            }
        });

    }

}
