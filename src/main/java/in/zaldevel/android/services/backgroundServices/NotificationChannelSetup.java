/*
 * Registers the app's notification channels on API 26 and above. createChannels first creates one
 * group, then eight channels that all join it. Each channel has its own importance and the same
 * badge, light and vibration settings. The channel ids must match those chosen in
 * AppFcmReceiverData.getChannelId, which builds every notification against one of them. On lower
 * API levels nothing is created.
 */
package in.zaldevel.android.services.backgroundServices;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.thefinestartist.utils.service.ServiceUtil;

public class NotificationChannelSetup {


    /**
     * The id channel_group_id must equal the one passed to setGroup in createChannel. The group is
     * created first so that channels can be assigned to it.
     */
    private static void createChannelGroup() {
        ((NotificationManager) ServiceUtil.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannelGroup(new NotificationChannelGroup("channel_group_id", "ChannelGroup"));
    }

    private static void createChannel(String id, String name, String description, int importance) {

        NotificationManager mNotificationManager = (NotificationManager) ServiceUtil.getSystemService(Context.NOTIFICATION_SERVICE);

        android.app.NotificationChannel notificationChannel = new android.app.NotificationChannel(id, name, importance);
        notificationChannel.setDescription(description);

        notificationChannel.setShowBadge(true);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.WHITE);
        notificationChannel.enableVibration(true);
        // Alternates off and on durations in milliseconds, starting with a pause: wait 100,
        // vibrate 200, wait 300, vibrate 400, wait 500.
        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
        notificationChannel.setGroup("channel_group_id");

        mNotificationManager.createNotificationChannel(notificationChannel);
    }

    public static void createChannels() {

        // The private helpers use API 26 classes, so they are called only inside this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannelSetup.createChannelGroup();

            // NotificationManagerCompat importance constants share the values of the platform
            // constants that the NotificationChannel constructor takes.
            NotificationChannelSetup.createChannel("channel_match", "Match","Toss Info, Match About to Start, Match Start, Match Result, Refer & Earn",NotificationManagerCompat.IMPORTANCE_HIGH);
            NotificationChannelSetup.createChannel("channel_scorecard", "Scorecard","Session Summary",NotificationManagerCompat.IMPORTANCE_LOW);
            NotificationChannelSetup.createChannel("channel_match_bets", "Match Bets","First Match Rate, Fav Team Changed, Total Coins Result, Max. Coin Winner",NotificationManagerCompat.IMPORTANCE_HIGH);
            NotificationChannelSetup.createChannel("channel_session_bets", "Session Bets","New Session Rate",NotificationManagerCompat.IMPORTANCE_HIGH);
            NotificationChannelSetup.createChannel("channel_video", "Video","New Video",NotificationManagerCompat.IMPORTANCE_LOW);
            NotificationChannelSetup.createChannel("channel_referral", "Referral","Contact Install, Referrer Install",NotificationManagerCompat.IMPORTANCE_HIGH);
            NotificationChannelSetup.createChannel("channel_coins", "Coins","Received Coins",NotificationManagerCompat.IMPORTANCE_DEFAULT);
            NotificationChannelSetup.createChannel("channel_general", "General", "Miscellaneous",NotificationManagerCompat.IMPORTANCE_DEFAULT);

        }
    }
}
