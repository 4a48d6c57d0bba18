/*
 * Drives the home screens end to end under Robolectric against a stub backend. Each test signs in
 * or takes the guest way, builds the activity an intent names, waits for the server's answers to
 * fill the lists, and then checks texts, dialogs and the next started activity or service. The
 * home helper is the starting point that all but one test share: it asserts the intent targets the
 * new home, then waits for the full set of cards. Backend data is changed through the store while
 * screens run, so every check after such a change polls with until instead of asserting at once.
 */
package in.zaldevel.android.home;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.AllBetsNewActivity;
import in.zaldevel.android.activities.AllMatches;
import in.zaldevel.android.activities.HomeActivity;
import in.zaldevel.android.activities.HomeNewActivity;
import in.zaldevel.android.activities.MobileActivity;
import in.zaldevel.android.activities.MoreActivity;
import in.zaldevel.android.activities.NotificationsActivity;
import in.zaldevel.android.activities.RedeemCoinActivity;
import in.zaldevel.android.activities.SplashActivity;
import in.zaldevel.android.activities.StarterPage;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.dialogs.DialogGuestUser;
import in.zaldevel.android.dialogs.VersionUpdateDialog;
import in.zaldevel.android.services.backgroundServices.NotificationFetcher;
import in.zaldevel.android.utils.AppPreferences;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.thefinestartist.finestwebview.FinestWebViewActivity;
import stubserver.MatchData;
import stubserver.StubBackend;

import static in.zaldevel.android.home.Screen.rowTexts;
import static in.zaldevel.android.home.Screen.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class HomeTest {

    /** The home the intent opens, once its cards arrived: 2 live, 2 upcoming in the window, 2 promotions. */
    private static HomeNewActivity home(Intent intent) {
        // Checking the target first reports a wrong navigation as such, instead of as a wait for
        // cards that times out.
        assertEquals(HomeNewActivity.class.getName(), intent.getComponent().getClassName());
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class, intent).setup().get();
        RecyclerView cards = home.findViewById(R.id.picker);
        // Polls until the adapter holds all six cards, so callers never read rows that the
        // server's answer has not brought yet.
        until("home cards", () -> cards.getAdapter().getItemCount() == 6);
        return home;
    }

    private static boolean updateDialogShown() {
        // getShownDialogs keeps dialogs that were already dismissed, so isShowing is checked as
        // well; matching on type alone would count an update dialog closed earlier.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof VersionUpdateDialog && dialog.isShowing())
                return true;
        }
        return false;
    }

    @Test
    public void signedInStartShowsLiveAndUpcomingCardsAndTheBalance() {
        Session.signIn("rahul01");
        // The balance is set on the stub user after sign-in. The 7350 coins are expected back on
        // the home as 7.3K.
        StubBackend.start().store().userByUsername("rahul01").coins = 7350;
        // One unread notification, stored before start, makes the menu badge read 1.
        AppPreferences.incrementUnreadNotifications();
        // With a session, the splash screen starts the new home directly; the intent it started is
        // the one home() builds.
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeNewActivity home = home(Ui.nextStarted());

        until("balance from the server", () -> Ui.text(home, R.id.total_coins).equals("7.3K"));
        assertEquals("1", Ui.text(home, R.id.menu_badge));
        // Starting the home also starts the notification fetching service, which is read from the
        // application's shadow.
        assertEquals(NotificationFetcher.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        RecyclerView cards = home.findViewById(R.id.picker);
        List<String> live = rowTexts(cards, 0);
        // Row 0 is the first live match: both scores, the chase text split across two views, and
        // the two percentages. The list's toString is the failure message, so a mismatch shows
        // what the row held.
        assertTrue(live.toString(), live.containsAll(Arrays.asList("IND", "92/3*", "AUS", "168/6", "IND needs ", "77 runs", "58%", "42%")));
        assertTrue(rowTexts(cards, 1).containsAll(Arrays.asList("MUM", "54/1*", "CHE", "55%")));
        List<String> soon = rowTexts(cards, 2);
        // The upcoming cards are rows 2 and 3, after the two live ones; each shows its teams,
        // venue and overs.
        assertTrue(soon.toString(), soon.containsAll(Arrays.asList("DEL", "KOL", "Feroz Shah Kotla, Delhi", "20 Overs", "00")));
        assertTrue(rowTexts(cards, 3).containsAll(Arrays.asList("ENG", "NZ", "Lord's, London", "50 Overs", "03")));
    }

    @Test
    public void guestWayLeadsHomeWhereTheCoinButtonAsksToSignIn() {
        // Without a session, splash leads to the starter page, and its guest button leads to a
        // home with a zero balance.
        Robolectric.buildActivity(SplashActivity.class).setup();
        StarterPage starter = Robolectric.buildActivity(StarterPage.class, Ui.nextStarted()).setup().get();
        Ui.click(starter, R.id.starter_guest_btn);
        HomeNewActivity home = home(Ui.nextStarted());
        assertEquals("0", Ui.text(home, R.id.total_coins));

        // For a guest, the coin button opens the sign-in prompt, where the signed-in hub test sees
        // it start the redeem screen.
        Ui.click(home, R.id.floatingActionButton);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGuestUser);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // the next start goes straight home
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(HomeNewActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    @Test
    public void liveUpdateOnTheSocketChangesTheLiveCard() {
        Session.signIn("rahul01");
        HomeNewActivity home = home(new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class));
        RecyclerView cards = home.findViewById(R.id.picker);
        // The score is changed only after the socket is connected, so the new score has to come
        // through a push and not from the first load.
        until("socket connected", () -> BetGuruApplication.getSocket().connected());

        // Sets match m1, team t1 to 131 runs, 5 wickets and 16.4 overs. Against the same target of
        // 169 (92 + 77), 169 − 131 = 38 runs are left. 16.4 overs is 100 balls, so 120 − 100 = 20
        // balls are left.
        StubBackend.start().store().part(MatchData.class).setScore("m1", "t1", "131", "5", "16.4");
        until("live card updated", () -> rowTexts(cards, 0).contains("131/5*"));
        assertTrue(rowTexts(cards, 0).containsAll(Arrays.asList("16.4 Overs", "38 runs", "20 balls")));
    }

    @Test
    public void newerVersionAsksToUpdateAndAPromotionOpensItsLink() {
        Session.signIn("rahul01");
        // 73 here brings the dialog, while the next test shows that 72 does not.
        StubBackend.start().store().version().addProperty("version", "73");
        HomeNewActivity home = home(new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class));
        until("update dialog", () -> updateDialogShown());

        RecyclerView cards = home.findViewById(R.id.picker);
        // Row 4 is the first promotion card, after two live and two upcoming cards; clicking its
        // image starts the web view activity.
        Screen.row(cards, 4).findViewById(R.id.promotion_iv).performClick();
        Intent web = Ui.nextStarted();
        assertEquals(FinestWebViewActivity.class.getName(), web.getComponent().getClassName());
        FinestWebViewActivity page = Robolectric.buildActivity(FinestWebViewActivity.class, web).setup().get();
        // The page's WebView is found by type under the decor view; its shadow records the last
        // URL it loaded.
        WebView view = (WebView) Screen.find(page.getWindow().getDecorView(), WebView.class);
        assertEquals("https://app.example/promotions/league", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void onlyAWholeNumberAboveTheAppsVersionAsksToUpdate() {
        Session.signIn("rahul01");
        // Each value is stored before a fresh home is built for it. Neither the whole number 72
        // nor the decimal 7.3 may bring the dialog.
        for (String version : new String[]{"72", "7.3"}) {
            StubBackend.start().store().version().addProperty("version", version);
            HomeNewActivity home = home(new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class));
            RecyclerView fixtures = home.findViewById(R.id.home_fixtures_matches_rv);
            // A dialog that never comes has no event to wait for, so the loop waits for the
            // fixtures answer and then half a second more on the moving clock before asserting
            // that nothing showed.
            until("the last answers", () -> fixtures.getAdapter().getItemCount() > 0);
            long settled = System.currentTimeMillis() + 500;
            until("settled", () -> System.currentTimeMillis() > settled);
            assertFalse(version, updateDialogShown());
        }
    }

    @Test
    public void hubLeadsToMatchesBetsMoreNotificationsAndCoinsAndBackAsksBeforeExiting() {
        Session.signIn("rahul01");
        HomeNewActivity home = home(new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class));
        // Each pair is a view id and the activity its click must start. Each intent is taken right
        // after its click, so every pair reads its own.
        Object[][] ways = {{R.id.matches, AllMatches.class}, {R.id.all_bets, AllBetsNewActivity.class},
                {R.id.more_actions, MoreActivity.class}, {R.id.action_notification, NotificationsActivity.class},
                {R.id.floatingActionButton, RedeemCoinActivity.class}};
        Intent toMore = null;
        for (Object[] way : ways) {
            Ui.click(home, (Integer) way[0]);
            Intent next = Ui.nextStarted();
            assertEquals(((Class<?>) way[1]).getName(), next.getComponent().getClassName());
            // Keeps only the intent to MoreActivity, which is built after the loop so its rows can
            // be checked.
            toMore = way[1] == MoreActivity.class ? next : toMore;
        }
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, toMore).setup().get();
        RecyclerView rows = (RecyclerView) Screen.find(more.getWindow().getDecorView(), RecyclerView.class);
        until("more rows", () -> rows.getChildCount() > 0);
        // Row 0 and row 7 of the more list each hold one text, Profile and Logout.
        assertEquals(Arrays.asList("Profile"), Screen.rowTexts(rows, 0));
        assertEquals(Arrays.asList("Logout"), Screen.rowTexts(rows, 7));
        // Back does not finish the home; it shows a confirm dialog, and only its confirm button
        // makes the activity finish.
        home.onBackPressed();
        SweetAlertDialog exit = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to exit?", exit.getContentText());
        assertFalse(home.isFinishing());
        exit.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(home.isFinishing());
    }

    /** The older way in: MobileActivity's number login opens the older home, its live cards, balance badge and socket updates. */
    @Test
    public void mobileLoginOpensTheOlderHomeWithLiveCardsAndTheBalance() {
        // The number and password are typed and verify is pressed, then the agree button of the
        // dialog that follows. Login is a server round trip, so the test waits until an activity
        // has been started before reading it.
        MobileActivity mobile = Robolectric.buildActivity(MobileActivity.class).setup().get();
        Ui.type(mobile, R.id.txtMobileNumber, "9123456780");
        Ui.type(mobile, R.id.txtPassword, "priya123");
        Ui.click(mobile, R.id.btnVerify);
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_btn).performClick();
        Ui.waitFor("the login", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = Ui.nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        RecyclerView cards = home.findViewById(R.id.picker);
        // The older home lists only the two live cards, and its adapter may still be unset while
        // loading, hence the null check.
        until("live cards", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        assertTrue(rowTexts(cards, 0).containsAll(Arrays.asList("IND", "92/3*", "AUS", "168/6")));
        // On this home the badge holds the balance, 800 for this user.
        assertEquals("800", Ui.text(home, R.id.menu_badge));

        until("socket connected", () -> BetGuruApplication.getSocket().connected());
        StubBackend.start().store().part(MatchData.class).setScore("m1", "t1", "131", "5", "16.4");
        until("live card updated", () -> rowTexts(cards, 0).contains("131/5*"));
    }
}
