/*
 * Checks the all-bets screen reached from home's bottom navigation: totals, paging on scroll,
 * result and type filters, search by team through the chips input, and the prompt shown to a
 * guest. allBets clicks home's button and builds the started activity from the intent it sent;
 * firstPage waits for the first ten rows. filter runs the filters screen as its own activity and
 * hands its result to the bets screen, so the filter choices reach the list only through that
 * result intent. Rows arrive asynchronously, so every list check waits with until instead of
 * asserting at once.
 */
package in.zaldevel.android.scorecard;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pchmn.materialchips.ChipsInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.AllBetsFilters;
import in.zaldevel.android.activities.AllBetsNewActivity;
import in.zaldevel.android.activities.HomeNewActivity;
import in.zaldevel.android.dialogs.DialogGuestUser;
import in.zaldevel.android.models.AppStates;
import in.zaldevel.android.utils.AppPreferences;

import static in.zaldevel.android.scorecard.Views.count;
import static in.zaldevel.android.scorecard.Views.find;
import static in.zaldevel.android.scorecard.Views.row;
import static in.zaldevel.android.scorecard.Views.rowTexts;
import static in.zaldevel.android.scorecard.Views.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class AllBetsTest {

    /** All bets, from the bottom navigation of home. */
    private static AllBetsNewActivity allBets() {
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class)).setup().get();
        // The click only starts the screen; the test checks the target of the started intent and
        // then builds the activity itself.
        Ui.click(home, R.id.all_bets);
        Intent next = Ui.nextStarted();
        assertEquals(AllBetsNewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AllBetsNewActivity.class, next).setup().get();
    }

    private static RecyclerView firstPage(AllBetsNewActivity bets) {
        RecyclerView list = bets.findViewById(R.id.all_bets_rv);
        // The first page holds ten rows; reaching row 9 then loads six more, for 16.
        until("first page", () -> count(list) == 10);
        return list;
    }

    /** Opens the filters, clicks the texts of the options in order, applies and hands the result back. */
    private static void filter(AllBetsNewActivity bets, boolean clearFirst, int... clicks) {
        // The menu click opens the filters screen; its started intent is kept as the request the
        // result is delivered against.
        shadowOf(bets).clickMenuItem(R.id.action_filter);
        Intent toFilters = Ui.nextStarted();
        AllBetsFilters filters = Robolectric.buildActivity(AllBetsFilters.class, toFilters).setup().get();
        // Clearing first drops the choices kept from the previous run, which the second test shows
        // the screen remembers.
        if (clearFirst)
            shadowOf(filters).clickMenuItem(R.id.clear_all_filters);
        // Ids are clicked in the given order, so a section such as results is clicked before the
        // options under it.
        for (int id : clicks)
            Ui.click(filters, id);
        Ui.click(filters, R.id.btn_apply_filters);
        // 550 is the code the filters screen sets on apply; the same code goes to the bets screen
        // with the result intent.
        assertEquals(550, shadowOf(filters).getResultCode());
        shadowOf(bets).receiveResult(toFilters, 550, shadowOf(filters).getResultIntent());
    }

    @Test
    public void allBetsShowTheTotalsAndPageOnScroll() {
        Session.signIn("rahul01");
        AllBetsNewActivity bets = allBets();
        // Totals are abbreviated with K; the wait is on the win total, and the other three are
        // then read as they stand.
        until("totals", () -> Ui.text(bets, R.id.all_bets_total_win_val_tv).equals("4.2K"));
        assertEquals(Arrays.asList("700", "2.6K", "5K"), Arrays.asList(Ui.text(bets, R.id.all_bets_in_play_val_tv),
                Ui.text(bets, R.id.all_bets_total_loss_val_tv), Ui.text(bets, R.id.all_bets_remaining_val_tv)));
        RecyclerView list = firstPage(bets);
        // containsAll checks a collection of texts from row 0, so their order and the views that
        // show them do not matter.
        assertTrue(rowTexts(list, 0).containsAll(Arrays.asList("Mumbai Mariners", "Chennai Chargers", "Session Prediction",
                "Overs  1-10", "YES", "83", "200", "Status Pending")));
        // a lay on Kolkata backs Mumbai; won, it pays the stake and the liability
        assertTrue(rowTexts(list, 3).containsAll(Arrays.asList("Kolkata Kings", "Mumbai Mariners",
                "LAY", "85", "400", "Won", "740")));
        // Reaching row 9, the last of the page, triggers loading of the next page.
        row(list, 9);
        until("second page", () -> count(list) == 16);
        assertTrue(rowTexts(list, 15).containsAll(Arrays.asList("Chennai Chargers", "BACK", "130", "Lost", "300")));
    }

    @Test
    public void filtersByResultAndTypeAndAgainWithTheChoicesKept() {
        Session.signIn("rahul01");
        AllBetsNewActivity bets = allBets();
        RecyclerView list = firstPage(bets);
        // Session type first, then the results section, then Won: two won session bets remain.
        filter(bets, false, R.id.session_rate_text, R.id.filter_option_results, R.id.won_coins_text);
        until("won session bets", () -> count(list) == 2);
        assertTrue(rowTexts(list, 0).containsAll(Arrays.asList("Session Prediction", "YES", "42", "Won", "500")));
        assertTrue(rowTexts(list, 1).containsAll(Arrays.asList("Session Prediction", "NO", "47", "Won", "300")));

        // the filters open with the choices made; cleared, then pending only
        shadowOf(bets).clickMenuItem(R.id.action_filter);
        // Opened again without clearing, the filters show both earlier choices still checked.
        AllBetsFilters filters = Robolectric.buildActivity(AllBetsFilters.class, Ui.nextStarted()).setup().get();
        assertTrue(((CheckBox) filters.findViewById(R.id.session_rate_checkbox)).isChecked());
        assertTrue(((CheckBox) filters.findViewById(R.id.won_coins_checkbox)).isChecked());
        // After clearing, results then pending only: two pending bets remain, the second a match
        // prediction.
        filter(bets, true, R.id.filter_option_results, R.id.status_pending_text);
        until("pending bets", () -> count(list) == 2);
        assertTrue(rowTexts(list, 1).containsAll(Arrays.asList("India", "Australia", "Match Prediction", "BACK", "Status Pending")));

        // refunded match bets: none
        filter(bets, true, R.id.filter_option_results, R.id.Refund_coins_text, R.id.Match_rate_text);
        // An empty result shows the no-bets text and hides the list instead of showing zero rows.
        until("no bets", () -> bets.findViewById(R.id.no_bets_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    /** Types in the chips input and picks the team it suggests. */
    private static void pickTeam(ChipsInput chips, String typed, String team) {
        ((EditText) find(chips, EditText.class, null)).setText(typed);
        // The suggestion is a TextView with the team's name; clicking it turns the team into a
        // chip.
        find(chips, TextView.class, team).performClick();
    }

    @Test
    public void searchByTeamListsTheBetsOnItsMatchesAndAnEmptySearchListsAllAgain() {
        Session.signIn("rahul01");
        AllBetsNewActivity bets = allBets();
        RecyclerView list = firstPage(bets);
        ChipsInput chips = bets.findViewById(R.id.chips_input);
        // Teams load asynchronously, so the text is typed again on each poll until Sri Lanka is
        // suggested.
        until("teams", () -> {
            ((EditText) find(chips, EditText.class, null)).setText("Lanka");
            return find(chips, TextView.class, "Sri Lanka") != null;
        });
        pickTeam(chips, "Lanka", "Sri Lanka");
        Ui.click(bets, R.id.search_btn);
        until("no bets on Sri Lanka's matches", () -> bets.findViewById(R.id.no_bets_tv).getVisibility() == View.VISIBLE);

        // A chip's text is the team name, two spaces and a cross; clicking it removes that team
        // from the search.
        find(chips, TextView.class, "Sri Lanka  \u2715").performClick();
        pickTeam(chips, "aus", "Australia");
        Ui.click(bets, R.id.search_btn);
        // The list must also be visible again, since the empty Sri Lanka result hid it.
        until("bets on Australia's matches", () -> count(list) == 5 && list.getVisibility() == View.VISIBLE);
        assertTrue(rowTexts(list, 1).containsAll(Arrays.asList("India", "BACK", "80", "Status Pending")));
        assertTrue(rowTexts(list, 4).containsAll(Arrays.asList("Australia", "LAY", "90", "Lost", "450")));

        find(chips, TextView.class, "Australia  \u2715").performClick();
        // Searching with no chip lists all bets again, back to the ten-row first page.
        Ui.click(bets, R.id.search_btn);
        until("all bets again", () -> count(list) == 10);
    }

    @Test
    public void aGuestIsAskedToSignIn() {
        // The guest state is saved before the screen is built, and there is no sign-in.
        AppStates guest = new AppStates();
        guest.setGuestUser(true);
        AppPreferences.saveAppStates(guest);
        AllBetsNewActivity bets = allBets();
        assertTrue(guestDialogShown());
        assertEquals(0, count(bets.findViewById(R.id.all_bets_rv)));
    }

    /**
     * Returns true if any dialog shown so far is a DialogGuestUser that is still showing.
     */
    private static boolean guestDialogShown() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof DialogGuestUser && dialog.isShowing())
                return true;
        }
        return false;
    }
}
