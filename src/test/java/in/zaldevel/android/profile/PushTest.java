/*
 * Drives the app's FCM messaging service with one data message per push kind and checks the
 * notifications it posts, read through Robolectric's shadow NotificationManager. push gives every
 * message the title "push <type id>", so shown can find any kind's notification again by its type
 * id alone. tap sends a notification's PendingIntent and idles the main looper, so the broadcast
 * reaches NotificationActionReceiver before the assertions run. The class runs with
 * SnapshotPendingIntent as a shadow, so each button's PendingIntent keeps its Intent as it was
 * when the PendingIntent was made.
 */
package in.zaldevel.android.profile;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.CoinsHistoryActivity;
import in.zaldevel.android.activities.PaytmPurchaseActivity;
import in.zaldevel.android.activities.ViewCaptureActivity;
import in.zaldevel.android.broadcastReceivers.NotificationActionReceiver;
import in.zaldevel.android.services.fcmService.AppFcmReceiverData;
import in.zaldevel.android.utils.AppPreferences;
import stubserver.ProfileData;
import stubserver.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(shadows = SnapshotPendingIntent.class)
public class PushTest {

    /**
     * JSON payloads carried in the data field of the rate, session and coin pushes; RATES must
     * also come back unchanged as the match_rates extra of the Back button.
     */
    static final String RATES = "[{\"match_id\":\"101\",\"team_id\":\"5\",\"rate\":\"1.85\"}]";
    static final String SESSION = "{\"match_id\":\"101\",\"score_min\":45,\"score_max\":48}";
    static final String COINS = "{\"match_id\":\"103\",\"total_coins_result\":350}";
    /**
     * The link for the video push in KINDS; the other test pushes a different link to reach the
     * invalid-link toast.
     */
    static final String VIDEO = "https://www.youtube.com/watch?v=dQw4w9WgXcQ";

    /** Push kinds: type id, data, channel, the tap's action code, the buttons. */
    static final String[][] KINDS = {
            {"1", "101", "channel_match", "3", "Dismiss|Notify when match starts"},
            {"2", "101", "channel_match", "4", ""},
            {"3", RATES, "channel_match_bets", "4", "BACK|LAY"},
            {"4", SESSION, "channel_session_bets", "3", "NO - 45|YES - 48"},
            {"5", "103", "channel_match", "3", ""},
            {"6", COINS, "channel_match_bets", "10", "Share Result"},
            {"7", "103", "channel_match", "3", ""},
            {"8", VIDEO, "channel_video", "11", ""},
            {"9", "9123456780", "channel_match_bets", "12", "Whatsapp|Message"},
            {"10", "", "channel_referral", "12", ""},
            {"11", "", "channel_referral", "12", ""},
            {"12", "102", "channel_scorecard", "10", ""},
            {"13", RATES, "channel_match_bets", "4", "BACK|LAY"},
            {"14", "", "channel_match", "9", "Dismiss|Share"},
            {"15", "200", "channel_coins", "13", ""},
            {"17", "7", "channel_coins", "15", ""},
    };

    /** FCM delivers a data message to the app's messaging service. */
    static void push(String typeId, String data) {
        // Each call builds and creates a new service instance before delivering the message.
        AppFcmReceiverData service = Robolectric.buildService(AppFcmReceiverData.class).create().get();
        // The title and content both carry the type id; shown(typeId) and the EXTRA_TEXT assertion
        // depend on that format, and type_id and data hold the kind and its payload.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "push " + typeId)
                .addData("content", "about " + typeId).addData("type_id", typeId).addData("data", data).build());
    }

    /**
     * Only notifications still posted are returned, so the tests read a null lookup after a tap as
     * the notification having been removed.
     */
    static List<Notification> shown() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications();
    }

    /**
     * Linear search by title that returns the first match, or null when none matches; a missing
     * notification therefore fails later at the caller, not here.
     */
    static Notification shown(String typeId) {
        for (Notification notification : shown()) {
            if (("push " + typeId).equals(notification.extras.getString(Notification.EXTRA_TITLE)))
                return notification;
        }
        return null;
    }

    /**
     * getSavedIntent gives the Intent the PendingIntent was made with, which SnapshotPendingIntent
     * copies at that moment.
     */
    static Intent intentOf(PendingIntent pendingIntent) {
        return shadowOf(pendingIntent).getSavedIntent();
    }

    /** The user taps: the broadcast reaches NotificationActionReceiver. */
    static void tap(PendingIntent pendingIntent) throws Exception {
        pendingIntent.send();
        // Without idling, the receiver's onReceive would not have run yet and the checks after a
        // tap would see no effect.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Every kind is pushed before any is checked, so each lookup also proves that a later push did
     * not replace an earlier notification.
     */
    @Test
    public void eachPushKindShowsItsNotificationAndItsButtonsAct() throws Exception {
        Session.signIn("rahul01");
        for (String[] kind : KINDS)
            push(kind[0], kind[1]);
        for (String[] kind : KINDS) {
            Notification notification = shown(kind[0]);
            // kind[0] is the assertion message, so a failure names the type id.
            assertEquals(kind[0], kind[2], notification.getChannelId());
            assertEquals("about " + kind[0], notification.extras.getString(Notification.EXTRA_TEXT));
            Intent tapIntent = intentOf(notification.contentIntent);
            assertEquals(NotificationActionReceiver.class.getName(), tapIntent.getComponent().getClassName());
            // The default of 0 cannot match any row, because every tap code in KINDS is non-zero,
            // so a tap intent without notificationAction fails.
            assertEquals(kind[0], Integer.parseInt(kind[3]), tapIntent.getIntExtra("notificationAction", 0));
            List<String> buttons = new ArrayList<>();
            // A null actions array counts as no buttons, so the joined string is "" and matches
            // rows whose button column is empty, such as kind 2.
            for (int i = 0; notification.actions != null && i < notification.actions.length; i++)
                buttons.add(notification.actions[i].title.toString());
            // Titles are joined in order with |; for example, kind 3 gives "BACK|LAY".
            assertEquals(kind[0], kind[4], String.join("|", buttons));
        }
        // match coins, video, session summary and coin purchase pushes count as unread
        assertEquals(4, AppPreferences.getUnreadNotificationCount());

        // Index 1 is the second button in kind 1's row of KINDS; tapping it must produce exactly
        // one notify request for match 101 and remove the notification.
        tap(shown("1").actions[1].actionIntent);
        // The ProfileData part of the stub backend's store records the requests the app sent.
        ProfileData data = StubBackend.start().store().part(ProfileData.class);
        // The request goes out asynchronously, so the test polls for it instead of asserting at
        // once.
        Ui.waitFor("the notify request", () -> data.notifyRequests().size() == 1);
        assertEquals("101", data.notifyRequests().get(0).match_id);
        // "1" is the signed-in user's id as the stub holds it, the same id SupportTest expects in
        // its WhatsApp text.
        assertEquals("1", data.notifyRequests().get(0).user_id);
        assertNull(shown("1"));

        // Back on a rate push: the match screen, once match/ongoing_matches finds the match ongoing, with the Back bet pre-set
        Intent back = intentOf(shown("3").actions[0].actionIntent);
        // The Back button is only inspected, not tapped: it targets the same receiver as the tap,
        // but with action code 6 rather than the row's tap code 4.
        assertEquals(NotificationActionReceiver.class.getName(), back.getComponent().getClassName());
        assertEquals(6, back.getIntExtra("notificationAction", 0));
        assertEquals("101", back.getStringExtra("matchId"));
        assertEquals("BACK", back.getStringExtra("match_bet_placed"));
        assertEquals(RATES, back.getStringExtra("match_rates"));

        // Kind 15's tap code 13 leads to the coins history screen, flagged as coming from a
        // notification, and removes the notification.
        tap(shown("15").contentIntent);
        Intent history = Ui.nextStarted();
        assertEquals(CoinsHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertTrue(history.getBooleanExtra("isFromNotification", false));
        assertNull(shown("15"));
    }

    /**
     * No sign-in: the service still receives the message but posts nothing.
     */
    @Test
    public void pushBeforeSignInShowsNothing() {
        push("15", "200");
        assertTrue(shown().isEmpty());
    }

    @Test
    public void buttonsAndTapsOfTheOtherKindsActOnTheirCodes() throws Exception {
        Session.signIn("rahul01");
        push("14", "");
        // The first button of kind 14 only dismisses: its notification goes away and no activity
        // is started.
        tap(shown("14").actions[0].actionIntent);
        assertNull(shown("14"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Kind 9 is pushed again before each tap, so shown("9") finds a posted notification each
        // time.
        push("9", "9123456780");
        // The second button starts an sms: intent addressed to the push's data field.
        tap(shown("9").actions[1].actionIntent);
        Intent sms = Ui.nextStarted();
        assertEquals("sms:", sms.getDataString());
        assertEquals("9123456780", sms.getStringExtra("address"));
        push("9", "9123456780");
        // Before installWhatsApp the first button only shows a toast; afterwards the same tap
        // opens a link with +91 put before the number.
        tap(shown("9").actions[0].actionIntent);
        assertEquals("Whatsapp is not installed in your phone", ShadowToast.getTextOfLatestToast());
        Steps.installWhatsApp();
        push("9", "9123456780");
        tap(shown("9").actions[0].actionIntent);
        assertEquals("https://api.whatsapp.com/send?phone=+91 9123456780", Ui.nextStarted().getDataString());

        // Share Result opens the capture screen with the match id and total parsed from COINS,
        // "103" and 350.
        push("6", COINS);
        tap(shown("6").actions[0].actionIntent);
        Intent capture = Ui.nextStarted();
        assertEquals(ViewCaptureActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals("103", capture.getStringExtra("matchId"));
        assertEquals(350, capture.getIntExtra("total_coins_result", 0));

        // Kind 17's tap code 15 opens the purchase screen, flagged as coming from a notification.
        push("17", "7");
        tap(shown("17").contentIntent);
        Intent paytm = Ui.nextStarted();
        assertEquals(PaytmPurchaseActivity.class.getName(), paytm.getComponent().getClassName());
        assertTrue(paytm.getBooleanExtra("isFromNotification", false));

        // A video push whose link is not a watch URL still posts; tapping it only shows a toast.
        push("8", "https://example.org/not-a-video");
        tap(shown("8").contentIntent);
        assertEquals("Invalid video link!", ShadowToast.getTextOfLatestToast());
    }
}
