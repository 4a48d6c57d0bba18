/*
 * Turns a string map with title, content, type_id and data keys into a posted notification. The
 * map can arrive as an FCM message through onMessageReceived, or be handed to showNotification
 * directly. showNotification stores the caller's context in the context field, which
 * buildContentIntent and addActions then read, so that assignment must come first. It takes an id
 * from AppPreferences and resolves type_id to a type name with NotificationTypes. That name picks
 * the channel, the tap intent and up to two buttons. Tap and button intents are broadcasts to
 * NotificationActionReceiver with the action NOTIFICATION_ACTION and an integer notificationAction
 * code.
 */
package in.zaldevel.android.services.fcmService;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.reflect.TypeToken;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.SplashActivity;
import in.zaldevel.android.broadcastReceivers.NotificationActionReceiver;
import in.zaldevel.android.models.MatchRate;
import in.zaldevel.android.models.Session;
import in.zaldevel.android.models.TotalCoinsResult;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.notification.NotificationTypes;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import static android.app.PendingIntent.FLAG_UPDATE_CURRENT;

public class AppFcmReceiverData extends FirebaseMessagingService {

    /**
     * Set on each showNotification call; the intent builders read it, so they work only after that
     * assignment.
     */
    private Context context;

    /**
     * Counts notifications posted by this instance and is shown as the notification number. It
     * starts at zero for each instance.
     */
    private int notificationCounter = 0;

    /**
     * Joins the decimal digits of both numbers and parses the result: 201 and 15 give "20115",
     * which is 20115. Every prefix used here has three digits, so different prefix and id pairs
     * give different request codes. Once the joined digits exceed the int range, parseInt throws
     * NumberFormatException.
     */
    private int combineIds(int actionRequestCodeforSimilar, int notificationId) {

        return Integer.parseInt(String.valueOf(actionRequestCodeforSimilar)+String.valueOf(notificationId));
    }

    /**
     * Adds type-specific buttons; unlisted types and several listed ones get none.
     */
    private void addActions(NotificationCompat.Builder builder, Map<String, String> data, int notifId) {

        String messageData = data.get("data");
        String typeName = NotificationTypes.getNotificationType(data.get("type_id"));

        // Switching on a null String throws NullPointerException, so NotificationTypes must return
        // a name for every type_id that reaches here.
        switch (typeName) {

            case "TOSS_INFO":

                // One Intent backs both buttons. getBroadcast records the intent as it is at that
                // moment, so Dismiss keeps action 1 without a matchId, and the later changes reach
                // only the Notify button.
                Intent dismissIntent = new Intent(context, NotificationActionReceiver.class);
                dismissIntent.putExtra("notificationId",notifId);
                dismissIntent.setAction("NOTIFICATION_ACTION");
                dismissIntent.putExtra("notificationAction", 1);
                // The two buttons need different request codes (prefixes 201 and 301). Extras do
                // not make PendingIntents distinct, so with one shared code FLAG_UPDATE_CURRENT
                // would overwrite the first button's extras with the second's.
                PendingIntent dismissPendingIntent = PendingIntent.getBroadcast(context,combineIds(201,notifId), dismissIntent, FLAG_UPDATE_CURRENT);

                dismissIntent.putExtra("matchId", messageData);
                dismissIntent.putExtra("notificationAction", 2);
                PendingIntent notifyPendingIntent = PendingIntent.getBroadcast(context,combineIds(301,notifId), dismissIntent, FLAG_UPDATE_CURRENT);

                builder.addAction(0, "Dismiss", dismissPendingIntent);
                builder.addAction(0, "Notify when match starts", notifyPendingIntent);

                break;

            case "NEW_SESSION_RATE":

                // The data field holds a Session as JSON; its match id and its minimum and maximum
                // scores feed the buttons.
                Session session = parseSession(messageData);
                String newMatchId = session.getMatch_id();

                Intent actionYesIntent = new Intent(context, NotificationActionReceiver.class);
                actionYesIntent.putExtra("notificationId",notifId);
                actionYesIntent.putExtra("matchId", newMatchId);
                actionYesIntent.putExtra("session_rate", messageData);
                actionYesIntent.putExtra("notificationAction", 5);
                actionYesIntent.putExtra("session_bet_placed", "NO");
                actionYesIntent.setAction("NOTIFICATION_ACTION");
                // Created while session_bet_placed is NO, so this is the NO button, labelled with
                // the minimum score. The YES button gets prefix 302 after the extra changes.
                PendingIntent actionNoPendingIntent = PendingIntent.getBroadcast(context,combineIds(202,notifId), actionYesIntent, FLAG_UPDATE_CURRENT);

                actionYesIntent.putExtra("session_bet_placed", "YES");
                PendingIntent actionYesPendingIntent = PendingIntent.getBroadcast(context,combineIds(302,notifId), actionYesIntent, FLAG_UPDATE_CURRENT);

                builder.addAction(0, "NO - "+session.getScore_min(), actionNoPendingIntent);
                builder.addAction(0, "YES - "+session.getScore_max(), actionYesPendingIntent);

                break;

            case "FIRST_MATCH_RATE":
            case "FAVOURITE_TEAM_CHANGED":

                // The data must be a JSON array with at least one match rate. Only the first
                // element's match id is used, while the whole array is passed on as match_rates.
                MatchRate matchRate = parseMatchRates(messageData).get(0);
                String matchId = matchRate.getMatch_id();

                Intent actionBackIntent = new Intent(context, NotificationActionReceiver.class);
                actionBackIntent.putExtra("notificationId",notifId);
                actionBackIntent.putExtra("matchId",matchId);
                actionBackIntent.putExtra("notificationAction", 6);
                actionBackIntent.putExtra("match_rates",messageData);
                actionBackIntent.putExtra("match_bet_placed","BACK");
                actionBackIntent.setAction("NOTIFICATION_ACTION");
                // BACK is captured before match_bet_placed switches to LAY for the second button.
                PendingIntent actionBackPendingIntent = PendingIntent.getBroadcast(context,combineIds(203,notifId), actionBackIntent, FLAG_UPDATE_CURRENT);

                actionBackIntent.putExtra("match_bet_placed","LAY");
                PendingIntent actionLayPendingIntent = PendingIntent.getBroadcast(context,combineIds(303,notifId), actionBackIntent, FLAG_UPDATE_CURRENT);

                builder.addAction(0, "BACK", actionBackPendingIntent);
                builder.addAction(0, "LAY", actionLayPendingIntent);

                break;

            case "MATCH_SESSION_SUMMARY":

                break;

            case "COINS_RECEIVED":

                break;

            case "CONTACT_INSTALL":
            case "REFERRAL_INSTALL":

                break;

            case "NEW_VIDEO":

                break;

            case "REFER_AND_EARN":

                Intent dismissIntent2 = new Intent(context, NotificationActionReceiver.class);
                dismissIntent2.putExtra("notificationId",notifId);
                dismissIntent2.setAction("NOTIFICATION_ACTION");
                dismissIntent2.putExtra("notificationAction", 1);
                // Dismiss (action 1) is captured before the extra changes to 9 for the Share
                // button.
                PendingIntent dismissPendingIntent2 = PendingIntent.getBroadcast(context,combineIds(206,notifId), dismissIntent2,  FLAG_UPDATE_CURRENT);

                dismissIntent2.putExtra("notificationAction", 9);
                PendingIntent shareReferCodePendingIntent = PendingIntent.getBroadcast(context,combineIds(306,notifId), dismissIntent2,  FLAG_UPDATE_CURRENT);

                builder.addAction(0, "Dismiss", dismissPendingIntent2);
                builder.addAction(0, "Share", shareReferCodePendingIntent);

                break;

            case "MATCH_COIN_SUMMARY":

                // The data is a TotalCoinsResult as JSON; its match id and total coins result go
                // to the single Share Result button.
                TotalCoinsResult result = parseTotalCoinsResult(messageData);
                String coinsResultMatchId = result.getMatchId();

                Intent totalCoinsResultIntent = new Intent(context,NotificationActionReceiver.class);

                totalCoinsResultIntent.setAction("NOTIFICATION_ACTION");
                totalCoinsResultIntent.putExtra("notificationAction", 14);
                totalCoinsResultIntent.putExtra("notificationId",notifId);
                totalCoinsResultIntent.putExtra("matchId",coinsResultMatchId);
                totalCoinsResultIntent.putExtra("total_coins_result",result.getTotalCoinsResult());

                PendingIntent  shareResultPendingIntent = PendingIntent.getBroadcast(context,combineIds(205,notifId), totalCoinsResultIntent, FLAG_UPDATE_CURRENT);
                builder.addAction(0, "Share Result", shareResultPendingIntent);

                break;

            case "CONTACT_LEADERBOARD":
                // Compare with whatsapp and message

                Intent whatsappIntent = new Intent(context,NotificationActionReceiver.class);
                whatsappIntent.putExtra("notificationId",notifId);
                whatsappIntent.putExtra("contact",messageData);
                whatsappIntent.setAction("NOTIFICATION_ACTION");
                whatsappIntent.putExtra("notificationAction", 7);
                // Action 7 goes to the Whatsapp button. The same intent then carries action 8 for
                // the Message button, and both buttons pass the raw data as contact.
                PendingIntent  whatsappPendingIntent = PendingIntent.getBroadcast(context,combineIds(204,notifId), whatsappIntent, FLAG_UPDATE_CURRENT);

                whatsappIntent.putExtra("notificationAction", 8);
                PendingIntent  messagePendingIntent = PendingIntent.getBroadcast(context,combineIds(304,notifId), whatsappIntent, FLAG_UPDATE_CURRENT);

                builder.addAction(0,"Whatsapp", whatsappPendingIntent);
                builder.addAction(0,"Message", messagePendingIntent);

                break;

            case "MATCH_RESULT":
            case "MATCH_ABOUT_TO_START":
            case "MATCH_START":
            case "COIN_PURCHASE":
            default:
                break;

        }

    }

    /**
     * Maps a type name to one of the eight channel ids registered by NotificationChannelSetup. Any
     * name without a case falls back to channel_general.
     */
    private String getChannelId(String typeName) {

        String channelId;

        switch (typeName) {

            case "TOSS_INFO":
            case "MATCH_RESULT":
            case "MATCH_ABOUT_TO_START":
            case "MATCH_START":
            case "REFER_AND_EARN":

                channelId = "channel_match";
                break;

            case "MATCH_SESSION_SUMMARY":

                channelId = "channel_scorecard";
                break;

            case "FIRST_MATCH_RATE":
            case "FAVOURITE_TEAM_CHANGED":
            case "MATCH_COIN_SUMMARY":
            case "CONTACT_LEADERBOARD":

                channelId = "channel_match_bets";
                break;

            case "NEW_SESSION_RATE":

                channelId = "channel_session_bets";
                break;

            case "NEW_VIDEO":

                channelId = "channel_video";
                break;

            case "CONTACT_INSTALL":
            case "REFERRAL_INSTALL":

                channelId = "channel_referral";
                break;

            case "COINS_RECEIVED":
            case "COIN_PURCHASE":

                channelId = "channel_coins";
                break;

            default:

                channelId = "channel_general";
                break;

        }


        return channelId;
    }

    private List<MatchRate> parseMatchRates(String match_rates) {

        // The TypeToken keeps the List element type, so Gson builds MatchRate objects rather than
        // generic maps.
        Type type = new TypeToken<List<MatchRate>>() {}.getType();
        return PincodeClient.createGson().fromJson(match_rates, type);
    }

    private TotalCoinsResult parseTotalCoinsResult(String total_coins_result) {

        Type type = new TypeToken<TotalCoinsResult>() {}.getType();
        return PincodeClient.createGson().fromJson(total_coins_result, type);
    }

    private Session parseSession(String sessionJSON) {

        Type type = new TypeToken<Session>() {}.getType();
        return PincodeClient.createGson().fromJson(sessionJSON, type);
    }

    /**
     * Only the raw type ids 6, 8, 12 and 17 raise the unread count. The check compares type_id
     * strings, not type names, and type_id must not be null.
     */
    private void refreshUserData(String type_id)
    {
        if (type_id.equals("6") || type_id.equals("8") || type_id.equals("12") || type_id.equals("17")) {

            AppPreferences.incrementUnreadNotifications();
        }
    }

    /**
     * Chooses what tapping the notification does. The fallback opens SplashActivity and is
     * returned before login has been displayed, and for types without a case. Every other case
     * returns a broadcast with its own notificationAction code and a request code from combineIds
     * with a 1xx prefix.
     */
    public PendingIntent buildContentIntent(Map<String, String> data, int notifId) {

        Intent intent = new Intent(context,SplashActivity.class);
        // Request code 0 is shared by every fallback, so all such notifications reuse one
        // PendingIntent. The intent carries no extras, so FLAG_UPDATE_CURRENT has nothing to
        // replace.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, FLAG_UPDATE_CURRENT);


        // Until login has been displayed, every tap only opens SplashActivity.
        if (!AppPreferences.getAppStates().isLoginDisplayed()) {
            return contentIntent;
        }

        String messageData = data.get("data");
        String typeName = NotificationTypes.getNotificationType(data.get("type_id"));

        Intent actionIntent = null;
        PendingIntent actionPendingIntent = null;

        switch (typeName) {

            case "TOSS_INFO":
            case "MATCH_START":
            case "MATCH_ABOUT_TO_START":

                actionIntent = new Intent(context,NotificationActionReceiver.class);

                // Code 3 with the raw data as matchId. NEW_SESSION_RATE below sends the same code
                // but takes the match id from the parsed Session.
                actionIntent.putExtra("notificationAction",3);
                actionIntent.putExtra("notificationId",notifId);
                actionIntent.putExtra("matchId",messageData);
                actionIntent.setAction("NOTIFICATION_ACTION");

                actionPendingIntent = PendingIntent.getBroadcast(context,combineIds(101,notifId),actionIntent, FLAG_UPDATE_CURRENT);

                return actionPendingIntent;

            case "NEW_SESSION_RATE":

                Session session = parseSession(messageData);

                actionIntent = new Intent(context,NotificationActionReceiver.class);

                actionIntent.putExtra("notificationAction",3);
                actionIntent.putExtra("notificationId",notifId);
                actionIntent.putExtra("matchId",session.getMatch_id());
                actionIntent.setAction("NOTIFICATION_ACTION");

                actionPendingIntent = PendingIntent.getBroadcast(context,combineIds(102,notifId),actionIntent, FLAG_UPDATE_CURRENT);

                return actionPendingIntent;

            case "FAVOURITE_TEAM_CHANGED":
            case "FIRST_MATCH_RATE":

                // As in addActions, the data must be a non-empty JSON array of match rates.
                MatchRate matchRate = parseMatchRates(messageData).get(0);
                String matchId = matchRate.getMatch_id();

                actionIntent = new Intent(context,NotificationActionReceiver.class);

                actionIntent.setAction("NOTIFICATION_ACTION");
                actionIntent.putExtra("notificationAction", 4);
                actionIntent.putExtra("notificationId",notifId);
                actionIntent.putExtra("matchId",matchId);

                actionPendingIntent = PendingIntent.getBroadcast(context,combineIds(103,notifId),actionIntent, FLAG_UPDATE_CURRENT);

                return actionPendingIntent;

            // Shares code 4 with the rate types but uses the raw data as matchId.
            case "MATCH_RESULT":

                actionIntent = new Intent(context,NotificationActionReceiver.class);

                actionIntent.setAction("NOTIFICATION_ACTION");
                actionIntent.putExtra("notificationAction", 4);
                actionIntent.putExtra("matchId",messageData);

                actionPendingIntent = PendingIntent.getBroadcast(context,combineIds(104,notifId),actionIntent, FLAG_UPDATE_CURRENT);

                return actionPendingIntent;

            case "MATCH_COIN_SUMMARY":

                String match_id = parseTotalCoinsResult(messageData).getMatchId();

                actionIntent = new Intent(context,NotificationActionReceiver.class);
                actionIntent.putExtra("matchId",match_id);
                actionIntent.putExtra("notificationId",notifId);
                // Code 10 is shared with MATCH_SESSION_SUMMARY. Here the match id comes from the
                // parsed TotalCoinsResult; there it is the raw data.
                actionIntent.putExtra("notificationAction",10);
                actionIntent.setAction("NOTIFICATION_ACTION");

                actionPendingIntent = PendingIntent.getBroadcast(context,combineIds(106,notifId),actionIntent, FLAG_UPDATE_CURRENT);

                return actionPendingIntent;

            case "REFER_AND_EARN":

                actionIntent = new Intent(context,NotificationActionReceiver.class);

                actionIntent.putExtra("notificationId",notifId);
                actionIntent.putExtra("notificationAction",9);
                actionIntent.setAction("NOTIFICATION_ACTION");

                actionPendingIntent = PendingIntent.getBroadcast(context,combineIds(107,notifId),actionIntent, FLAG_UPDATE_CURRENT);

                return actionPendingIntent;

            case "MATCH_SESSION_SUMMARY":

                actionIntent = new Intent(context,NotificationActionReceiver.class);

                actionIntent.putExtra("notificationId",notifId);
                actionIntent.putExtra("notificationAction",10);
                actionIntent.putExtra("matchId",messageData);
                actionIntent.setAction("NOTIFICATION_ACTION");

                actionPendingIntent = PendingIntent.getBroadcast(context,combineIds(108,notifId),actionIntent, FLAG_UPDATE_CURRENT);

                return actionPendingIntent;

            case "NEW_VIDEO":

                actionIntent = new Intent(context,NotificationActionReceiver.class);

                actionIntent.putExtra("notificationId",notifId);
                actionIntent.putExtra("notificationAction",11);
                // The raw data is passed on unchanged as url.
                actionIntent.putExtra("url",messageData);
                actionIntent.setAction("NOTIFICATION_ACTION");

                actionPendingIntent = PendingIntent.getBroadcast(context,combineIds(109,notifId),actionIntent, FLAG_UPDATE_CURRENT);

                return actionPendingIntent;

            case "CONTACT_LEADERBOARD":
            case "CONTACT_INSTALL":
            case "REFERRAL_INSTALL":

                actionIntent = new Intent(context,NotificationActionReceiver.class);

                actionIntent.putExtra("notificationId",notifId);
                // The three contact and referral types share code 12 and prefix 110.
                actionIntent.putExtra("notificationAction",12);
                actionIntent.setAction("NOTIFICATION_ACTION");

                actionPendingIntent = PendingIntent.getBroadcast(context,combineIds(110,notifId),actionIntent, FLAG_UPDATE_CURRENT);

                return actionPendingIntent;

            case "COINS_RECEIVED":

                actionIntent = new Intent(context,NotificationActionReceiver.class);

                actionIntent.putExtra("notificationId",notifId);
                actionIntent.putExtra("notificationAction",13);
                actionIntent.setAction("NOTIFICATION_ACTION");

                actionPendingIntent = PendingIntent.getBroadcast(context,combineIds(111,notifId),actionIntent, FLAG_UPDATE_CURRENT);

                return actionPendingIntent;

            case "COIN_PURCHASE":

                actionIntent = new Intent(context,NotificationActionReceiver.class);

                actionIntent.putExtra("notificationId",notifId);
                actionIntent.putExtra("notificationAction",15);
                actionIntent.setAction("NOTIFICATION_ACTION");

                actionPendingIntent = PendingIntent.getBroadcast(context,combineIds(112,notifId),actionIntent, FLAG_UPDATE_CURRENT);

                return actionPendingIntent;

            default:

                return contentIntent;

        }

    }

    /**
     * Drops the message unless app states exist and login has been displayed. The null check on
     * app states comes first because the next condition calls a method on them.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // If login is not completed, do nothing
        if (AppPreferences.getAppStates()==null || !AppPreferences.getAppStates().isLoginDisplayed() || remoteMessage == null) {

            return;

        }

        Map<String,String> data = remoteMessage.getData();

        // The service itself is the context here, whereas NotificationFetcher passes its own.
        showNotification(data,this);

    }

    public void showNotification(Map<String,String> data,Context context) {

        int notifId = 0;
        // Must come before buildContentIntent and addActions, which build intents from this field.
        this.context = context;

        // The id comes from AppPreferences rather than from this instance. It is both the notify
        // id and the second half of every request code built for this notification.
        notifId = AppPreferences.incrementNotificationCount();

        String pushNotificationTypeId = data.get("type_id");
        String typeName = NotificationTypes.getNotificationType(pushNotificationTypeId);

        NotificationCompat.Builder builder;

        // Channel Id for Notifications in Oreo
        String channelId = getChannelId(typeName);

        // On API 26 and above the channel must already be registered, which
        // NotificationChannelSetup.createChannels does.
        builder = new NotificationCompat.Builder(this.context, channelId);

        builder.setContentTitle(data.get("title"));
        builder.setContentText(data.get("content"));

        PendingIntent contentIntent = this.buildContentIntent(data,notifId);

        builder.setContentIntent(contentIntent);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_launcher_foreground));
        // Auto-cancel removes the notification once its content is tapped.
        builder.setAutoCancel(true);
        builder.setStyle(new NotificationCompat.BigTextStyle());
        builder.setShowWhen(true);

        // NotificationFetcher creates a new instance for each item, so its notifications always
        // show number 1.
        notificationCounter = notificationCounter +1;

        builder.setNumber(notificationCounter);
        builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        builder.setSmallIcon(R.drawable.notificationsmallicon);
        // The system cancels the notification after NotificationTypes.ONE_HOUR_MILLIS milliseconds
        // if it is still shown.
        builder.setTimeoutAfter(NotificationTypes.ONE_HOUR_MILLIS);

        // Buttons use the same notifId as the content intent, so their request codes differ from
        // other notifications'.
        addActions(builder,data,notifId);

        NotificationManager mNotificationManager =
                (NotificationManager) this.context.getSystemService(NOTIFICATION_SERVICE);

        // Posting with an id that is still shown replaces that notification.
        mNotificationManager.notify(notifId, builder.build());

        // Runs after posting, so the unread count rises only once the notification is out.
        refreshUserData(pushNotificationTypeId);

    }

}
