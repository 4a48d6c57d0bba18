/*
 * Tests the notification list, the background fetcher that polls for pull notifications, and how
 * opening the list and logging in reset the unread count and the tray. Pull notifications are
 * queued in the profile part of the stub backend store, and PushTest pushes messages and reads
 * what the tray shows. The class-level config adds the SnapshotPendingIntent shadow to every test
 * here.
 */
package in.zaldevel.android.profile;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.thefinestartist.ytpa.YouTubePlayerActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.HomeNewActivity;
import in.zaldevel.android.activities.LoginPage;
import in.zaldevel.android.activities.NotificationsActivity;
import in.zaldevel.android.services.backgroundServices.NotificationFetcher;
import in.zaldevel.android.utils.AppPreferences;
import stubserver.ProfileData;
import stubserver.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(shadows = SnapshotPendingIntent.class)
public class NotificationsTest {

    /**
     * The store's profile part, where pull notifications are queued and taken per user id.
     */
    private final ProfileData data = StubBackend.start().store().part(ProfileData.class);

    /**
     * Counts the adapter's rows, which grows as pages load.
     */
    private static int rows(NotificationsActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.notifications_rv)).getAdapter().getItemCount();
    }

    @Test
    public void notificationsListPagesOpensAnItemsScreenAndClearsTheUnreadCount() {
        Session.signIn("rahul01");
        // A pushed video notification raises the unread count to 1 before the list is opened.
        PushTest.push("8", PushTest.VIDEO);
        assertEquals(1, AppPreferences.getUnreadNotificationCount());

        NotificationsActivity list = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        // Opening the list resets the count to 0 and empties the tray before any page has loaded.
        assertEquals(0, AppPreferences.getUnreadNotificationCount());
        assertTrue(PushTest.shown().isEmpty());
        // Pages hold 10 rows; scrolling to the last of them, position 9, loads the next page,
        // which has the remaining 2.
        Ui.waitFor("the first page", () -> rows(list) == 10);
        Steps.list(list, R.id.notifications_rv).scrollToPosition(9);
        Ui.waitFor("the next page", () -> rows(list) == 12);

        // Position 0 is the newest entry, the video pushed above.
        View newest = Steps.list(list, R.id.notifications_rv).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("New video", ((TextView) newest.findViewById(R.id.title)).getText().toString());
        newest.performClick();
        // The tap's activity is started only after a broadcast, so the test waits with peek and
        // leaves the intent for nextStarted.
        Ui.waitFor("the tap's broadcast", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent toVideo = Ui.nextStarted();
        // The video id reaches the player, which loads the watch page for it in a web view.
        assertEquals("dQw4w9WgXcQ", toVideo.getStringExtra("video_id"));
        YouTubePlayerActivity player = Robolectric.buildActivity(YouTubePlayerActivity.class, toVideo).setup().get();
        WebView page = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void fetcherShowsQueuedPullNotificationsAndTheLoginClearsThem() {
        Session.signIn("rahul01");
        // Queued for user 1 before the fetcher is created; its first poll shows it on the coins
        // channel.
        data.queuePull("1", "15", "Coins received", "priya_k sent you 50 coins", "50");
        // Only create is called; that is enough for the fetcher to start polling.
        ServiceController<NotificationFetcher> fetcher = Robolectric.buildService(NotificationFetcher.class).create();
        Ui.waitFor("the pulled notification", () -> PushTest.shown().size() == 1);
        Notification coins = PushTest.shown().get(0);
        assertEquals("Coins received", coins.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("channel_coins", coins.getChannelId());
        data.queuePull("1", "12", "Session summary", "Your session bets", "102");
        // Moving the main clock a minute lets the fetcher's next poll run and show the second
        // notification.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Ui.waitFor("the next minute's poll", () -> PushTest.shown().size() == 2);
        assertEquals(1, AppPreferences.getUnreadNotificationCount());

        // the next login clears the tray and counts the pending pull notifications of unread kinds
        data.queuePull("1", "6", "Match coins", "You won 120 coins", PushTest.COINS);
        data.queuePull("1", "9", "Leaderboard", "priya_k is ahead of you", "9123456780");
        // Logging in clears the tray, takes every pending pull, as the empty queue after shows,
        // and sets the unread count to 2 from the two queued here.
        LoginPage login = Robolectric.buildActivity(LoginPage.class).setup().get();
        Ui.type(login, R.id.username_et, "rahul01");
        Ui.type(login, R.id.password_et, "secret12");
        Ui.click(login, R.id.login_button);
        Ui.waitFor("the home screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(HomeNewActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        Ui.waitFor("the unread count", () -> AppPreferences.getUnreadNotificationCount() == 2);
        assertTrue(PushTest.shown().isEmpty());
        assertTrue(data.takePulls("1").isEmpty());

        // removed with its task, the fetcher has itself started again a second later
        fetcher.get().onTaskRemoved(new Intent());
        // onTaskRemoved schedules an elapsed-realtime alarm whose intent starts the fetcher again;
        // the clock has not moved since, so now + 1000 ms matches exactly.
        ShadowAlarmManager.ScheduledAlarm restart = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME, restart.getType());
        assertEquals(SystemClock.elapsedRealtime() + 1000, restart.getTriggerAtMs());
        assertEquals(NotificationFetcher.class.getName(),
                shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
    }
}
