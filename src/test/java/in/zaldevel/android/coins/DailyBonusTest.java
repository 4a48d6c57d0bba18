/*
 * Covers the daily app-open bonus dialog that home shows. A returning user gets it on the day's
 * first start, its claim adds coins once, and the next start that day shows nothing. A user who
 * has not finished home's tutorial gets it once after skipping the tutorial. startHome builds
 * HomeNewActivity and waits until the picker list has items, which is when home has made its daily
 * check. shownBonuses keeps only those DailyAppBonusDialogs in Robolectric's list of shown dialogs
 * that are still showing.
 */
package in.zaldevel.android.coins;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.HomeNewActivity;
import in.zaldevel.android.dialogs.DailyAppBonusDialog;
import in.zaldevel.android.utils.AppPreferences;
import com.github.amlcurran.showcaseview.ShowcaseView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class DailyBonusTest {

    /** Starts home and waits until its cards arrived, after which home has made its daily check. */
    private static HomeNewActivity startHome() {
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.picker);
        // Both checks are needed because polling can begin before any adapter is attached.
        // Ui.waitFor keeps idling the main looper for up to 15 seconds.
        Ui.waitFor("home cards", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        return home;
    }

    /** The daily bonus dialogs showing now. */
    private static List<DailyAppBonusDialog> shownBonuses() {
        List<DailyAppBonusDialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof DailyAppBonusDialog && dialog.isShowing())
                shown.add((DailyAppBonusDialog) dialog);
        }
        return shown;
    }

    @Test
    public void theDailyBonusShowsOnTheDaysFirstStartAndItsClaimAddsCoinsOnce() {
        Session.signIn("rahul01");
        // a returning user: home's tutorials, which come before the bonus, were seen on an earlier day
        AppPreferences.setFlag("helpingHomeCoins");
        AppPreferences.setFlag("helpingPrediction");
        // No redeem is stored yet, so this start counts as the day's first.
        assertTrue(AppPreferences.getDailyCoinRedeems().isEmpty());
        startHome();
        Ui.waitFor("the daily bonus", () -> !shownBonuses().isEmpty());
        DailyAppBonusDialog dialog = shownBonuses().get(0);

        // a week, newest first: six days ahead, then today
        assertEquals("To be claimed", Screens.text(Screens.row(dialog.findViewById(R.id.daily_app_bonus_rv), 0), R.id.claim_status));
        // Position 6 is the seventh row, today's.
        View today = Screens.row(dialog.findViewById(R.id.daily_app_bonus_rv), 6);
        assertEquals("Today Bonus", Screens.text(today, R.id.day_count_date));
        assertEquals("+50", Screens.text(today, R.id.day_count_amount));
        assertEquals("Claim Now", Screens.text(today, R.id.claim_status));

        Screens.click(today.findViewById(R.id.claim_status));
        Ui.waitFor("the claim", () -> !dialog.isShowing());
        assertEquals("Daily App Open Claimed Successfully!", ShadowToast.getTextOfLatestToast());
        // 5050 is the seeded 5000 coins, which EarnCoinsTest's unpaid purchase also reads for this
        // user, plus today's +50.
        assertEquals(5050, Screens.user("rahul01").coins);
        // This single stored redeem is what the second start below reads to skip the dialog.
        assertEquals(1, AppPreferences.getDailyCoinRedeems().size());

        // the next start that day: today is stored, no dialog, no more coins
        startHome();
        assertTrue(shownBonuses().isEmpty());
        assertEquals(5050, Screens.user("rahul01").coins);
    }

    @Test
    public void skippingHomesTutorialShowsTheDailyBonusOnce() {
        Session.signIn("rahul01");
        HomeNewActivity home = startHome();
        ViewGroup window = home.findViewById(android.R.id.content);
        ShowcaseView[] tutorial = new ShowcaseView[1];
        // The ShowcaseView is added directly to the content frame, so it is found by scanning that
        // frame's children. The one-element array lets the lambda keep what it found.
        Ui.waitFor("the tutorial", () -> {
            for (int i = 0; i < window.getChildCount(); i++) {
                if (window.getChildAt(i) instanceof ShowcaseView)
                    tutorial[0] = (ShowcaseView) window.getChildAt(i);
            }
            return tutorial[0] != null && tutorial[0].isShowing();
        });
        // The button skips the tutorial. After that, exactly one bonus dialog must appear, and
        // both tutorial flags must be set.
        tutorial[0].findViewById(com.github.amlcurran.showcaseview.R.id.showcase_button).performClick();
        Ui.waitFor("the daily bonus", () -> !shownBonuses().isEmpty());
        assertEquals(1, shownBonuses().size());
        assertTrue(AppPreferences.getFlag("helpingHomeCoins") && AppPreferences.getFlag("helpingPrediction"));
    }
}
