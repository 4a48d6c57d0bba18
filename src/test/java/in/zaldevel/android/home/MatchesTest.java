/*
 * Walks the match lists under Robolectric: the home's recent and fixture strips, the all-fixtures
 * screen and its paging, match info and squads, the three AllMatches tabs, and the history
 * filters. Helpers build each activity from the intent the previous click started, asserting its
 * target first. tab switches the ViewPager and waits for the fragment that has a view.
 * filterHistory runs the filter screen and hands its result back to AllMatches by hand through the
 * shadow, because the two activities are built separately. Some tests change the stub store before
 * any screen is built, so the first fetch already sees the change.
 */
package in.zaldevel.android.home;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.AllMatches;
import in.zaldevel.android.activities.FilterMatches;
import in.zaldevel.android.activities.HomeNewActivity;
import in.zaldevel.android.activities.MatchInfoActivity;
import in.zaldevel.android.activities.MatchesDetailsActivity;
import in.zaldevel.android.activities.SquadsActivity;
import in.zaldevel.android.fragment.HistoryFragment;
import in.zaldevel.android.fragment.OngoingFragment;
import in.zaldevel.android.fragment.UpcomingFragment;
import stubserver.MatchData;
import stubserver.StubBackend;

import static in.zaldevel.android.home.Screen.row;
import static in.zaldevel.android.home.Screen.rowTexts;
import static in.zaldevel.android.home.Screen.texts;
import static in.zaldevel.android.home.Screen.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class MatchesTest {

    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // A wrong target fails here instead of building the wrong screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static int count(RecyclerView list) {
        // Counts zero while no adapter is set yet, so polls can start before the first answer.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Home, then the Matches tab of its bottom navigation. */
    private static AllMatches allMatches() {
        Session.signIn("rahul01");
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class)).setup().get();
        Ui.click(home, R.id.matches);
        return open(AllMatches.class, Ui.nextStarted());
    }

    /** The list of a tab of AllMatches, once it is shown. */
    private static RecyclerView tab(AllMatches matches, int index, Class<? extends Fragment> type) {
        ((ViewPager) matches.findViewById(R.id.viewpager)).setCurrentItem(index, false);
        // The page is switched without smooth scrolling. The matching fragment may not have its
        // view yet, so the wait lasts until fragment() finds one, and its list is then read by the
        // id all three tabs share.
        until("tab " + index, () -> fragment(matches, type) != null);
        return fragment(matches, type).getView().findViewById(R.id.match_history_rv);
    }

    private static Fragment fragment(AllMatches matches, Class<? extends Fragment> type) {
        // Both conditions matter: a fragment of the type can be present before its view exists,
        // and tab() reads the view right away.
        for (Fragment fragment : matches.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null)
                return fragment;
        }
        return null;
    }

    @Test
    public void recentResultsAndFixturesLeadToAllFixturesMatchInfoAndSquads() {
        Session.signIn("rahul01");
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class)).setup().get();
        RecyclerView recent = home.findViewById(R.id.home_recent_matches_rv);
        RecyclerView fixtures = home.findViewById(R.id.home_fixtures_matches_rv);
        // 12 asked for each: ten rows and a "view more" row
        until("recent and fixtures", () -> count(recent) == 11 && count(fixtures) == 11);
        // Row 0 of the recent results holds both scores and the result line.
        assertTrue(rowTexts(recent, 0).containsAll(Arrays.asList("MUM", "155/4", "KOL", "151/8", "MUM Won by 6 wickets")));
        // the finished match with no result yet (DEL v CHE) is left out
        assertTrue(rowTexts(recent, 3).containsAll(Arrays.asList("KAR", "VID", "KAR Won by 67 runs")));
        assertTrue(rowTexts(fixtures, 0).contains("Delhi Dynamos vs Kolkata Kings"));

        // Position 10 is the view-more row after the ten matches, and it opens the full fixtures
        // list.
        row(fixtures, 10).performClick();
        MatchesDetailsActivity all = open(MatchesDetailsActivity.class, Ui.nextStarted());
        RecyclerView list = all.findViewById(R.id.recyclerView);
        // The full list goes past the home's ten; the wait is for row 13, the fourteenth fixture.
        until("all fixtures", () -> rowTexts(list, 13).contains("Mumbai Mariners"));
        assertTrue(rowTexts(list, 0).containsAll(Arrays.asList("Delhi Dynamos", "Kolkata Kings", "Stadium: Feroz Shah Kotla, Delhi")));

        // The click goes to the item's inner layout and not to the row view itself.
        row(list, 0).findViewById(R.id.upcoming_match_item_layout).performClick();
        MatchInfoActivity info = open(MatchInfoActivity.class, Ui.nextStarted());
        // The texts are read from the whole window, so this passes only once the match details and
        // players of both teams are all shown.
        until("both teams' players", () -> texts(info.getWindow().getDecorView()).containsAll(Arrays.asList(
                "Twenty20 League", "Feroz Shah Kotla, Delhi", "Toss yet to be done", "Aman Khanna", "Tanmoy Das")));

        Ui.click(info, R.id.match_info_squad_team2_info_layout);
        Intent toSquads = Ui.nextStarted();
        // Team 2's layout sends 1 in ex_data, and the squad screen then takes the second team's
        // name as its title.
        assertEquals(1, toSquads.getIntExtra("ex_data", 0));
        SquadsActivity squads = open(SquadsActivity.class, toSquads);
        assertEquals("Kolkata Kings", squads.getSupportActionBar().getTitle());
        RecyclerView squad = squads.findViewById(R.id.squad_rv);
        // Six rows in this squad; row 5 is the last of them.
        until("squad", () -> count(squad) == 6);
        assertTrue(rowTexts(squad, 5).containsAll(Arrays.asList("Tanmoy Das", "Bowler")));
    }

    @Test
    public void matchTabsListLiveFixturesWithASecondPageOnScrollAndHistory() {
        AllMatches matches = allMatches();
        RecyclerView live = tab(matches, 0, OngoingFragment.class);
        until("live", () -> count(live) == 2);
        assertTrue(rowTexts(live, 0).containsAll(Arrays.asList("IND", "92/3*", "AUS", "168/6")));
        // The required-runs text is split across several views, and joining them with no separator
        // gives the whole sentence.
        assertEquals("IND needs 77 runs in 52 balls", String.join("", texts(row(live, 0).findViewById(R.id.required_runs_layout))));

        RecyclerView fixtures = tab(matches, 1, UpcomingFragment.class);
        until("first page", () -> count(fixtures) == 11);
        // Asking for row 10, the last row of the first page, scrolls it into view; that scroll
        // makes the tab fetch its next page, taking the count from 11 to 14.
        row(fixtures, 10);
        until("second page", () -> count(fixtures) == 14);
        assertTrue(rowTexts(fixtures, 13).containsAll(Arrays.asList("Chennai Chargers", "Mumbai Mariners")));

        RecyclerView history = tab(matches, 2, HistoryFragment.class);
        until("history", () -> count(history) > 0);
        assertTrue(rowTexts(history, 0).contains("MUM Won by 6 wickets"));
    }

    /** Scrolls a list down to its end, as a user's swipe does. */
    private static void swipeToEnd(RecyclerView list) {
        // The one-pixel step up leaves room, so the long step down always moves the list and its
        // scroll listeners see a downward change. 1 << 20 is 1,048,576 pixels, past the end of any
        // of these lists.
        list.scrollBy(0, -1);
        list.scrollBy(0, 1 << 20);
    }

    @Test
    public void allFixturesAskAgainForAPageThatFailedAndPageOnAfterAFullOne() throws Exception {
        // Changed before any screen exists, so the first page already counts the copies. With the
        // 14 upcoming matches of the base data, 27 copies of m3 make 14 + 27 = 41.
        MatchData data = StubBackend.start().store().part(MatchData.class);
        // 41 upcoming matches: pages of 20, 20 and 1
        for (int i = 0; i < 27; i++)
            data.copy("m3", "copy" + i);
        Session.signIn("rahul01");
        // Built directly, without an intent from the home.
        MatchesDetailsActivity all = Robolectric.buildActivity(MatchesDetailsActivity.class).setup().get();
        RecyclerView list = all.findViewById(R.id.recyclerView);
        until("first page", () -> count(list) == 20);

        // The old address is kept to be restored. Pointing the API at a free port makes the next
        // page request fail, and the wait ends once its progress dialog is gone.
        String api = System.getProperty("zaldevel.api.url");
        System.setProperty("zaldevel.api.url", "http://127.0.0.1:" + StubBackend.freePort() + "/");
        swipeToEnd(list);
        until("the failed page", () -> !all.progressDialog.isShowing());
        System.setProperty("zaldevel.api.url", api);
        // After the failure, the next swipe must ask for the same page again: the count goes from
        // 20 to 40.
        swipeToEnd(list);
        until("second page", () -> count(list) == 40);
        // The second page came back full with 20, so paging goes on, and the third page brings the
        // last one.
        swipeToEnd(list);
        until("third page", () -> count(list) == 41);
    }

    @Test
    public void noMatchBeingPlayedShowsTheEmptyLiveTab() {
        // Both live matches are set finished before the tabs load, so the live tab has none to
        // show.
        MatchData data = StubBackend.start().store().part(MatchData.class);
        for (String id : new String[]{"m1", "m2"})
            data.change(id, match -> match.addProperty("state", MatchData.FINISHED));
        AllMatches matches = allMatches();
        RecyclerView live = tab(matches, 0, OngoingFragment.class);
        // The empty-state text sits beside the list in the same parent.
        View empty = ((View) live.getParent()).findViewById(R.id.no_match_text_tv);
        until("empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, live.getVisibility());
    }

    /** Opens the filters from the History tab, lets choose picks, applies and returns the history list. */
    private static RecyclerView filterHistory(FilterChoice choose) {
        AllMatches matches = allMatches();
        RecyclerView history = tab(matches, 2, HistoryFragment.class);
        until("history", () -> count(history) > 0);
        shadowOf(matches).clickMenuItem(R.id.action_filter);
        Intent toFilter = Ui.nextStarted();
        FilterMatches filter = open(FilterMatches.class, toFilter);
        choose.pick(filter);
        Ui.click(filter, R.id.btn_apply_filters);
        // Applying must finish the filter screen with code 125. That code and the result intent
        // are then delivered to AllMatches through its shadow, which is what updates the history
        // list returned.
        assertEquals(125, shadowOf(filter).getResultCode());
        shadowOf(matches).receiveResult(toFilter, 125, shadowOf(filter).getResultIntent());
        return history;
    }

    /**
     * The picks a test makes on the open filter screen, run after it opens and before apply.
     */
    private interface FilterChoice {
        void pick(FilterMatches filter);
    }

    private static void check(FilterMatches filter, int listId, String label) {
        ListView list = filter.findViewById(listId);
        // The row is found by its visible label once the list has laid it out; performItemClick
        // then clicks it as a tap would.
        until(label, () -> rowOf(list, label) != null);
        View row = rowOf(list, label);
        list.performItemClick(row, list.indexOfChild(row), 0);
    }

    private static View rowOf(ListView list, String label) {
        // Only laid-out children are searched, so a label outside them gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(label))
                return list.getChildAt(i);
        }
        return null;
    }

    /** Picks a day in the date picker the layout opens. */
    private static void pickDate(FilterMatches filter, int layoutId, int daysAgo) {
        // Takes today minus daysAgo; Calendar.add rolls across months, so 10 days before the 5th
        // lands in the previous month. After the positive button, the main looper is idled so the
        // date is set before the next step.
        Ui.click(filter, layoutId);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void historyFilteredByTypeSeriesAndDatesListsOnlyTheMatchingMatches() {
        // The series and date options are clicked first, to show their own sections before
        // anything in them is picked.
        RecyclerView history = filterHistory(filter -> {
            check(filter, R.id.listViewFilterType, "ODI");
            Ui.click(filter, R.id.filter_option_series);
            check(filter, R.id.listViewFilterSeries, "India tour of Australia");
            Ui.click(filter, R.id.filter_option_date);
            pickDate(filter, R.id.text_date_from_layout, 10);
            pickDate(filter, R.id.text_date_to_layout, 0);
        });
        // the series' T20 and Test, and its ODI of 16 days ago, are left out
        until("filtered", () -> count(history) == 1);
        // The one match left is the ODI inside the 10-day range.
        assertTrue(rowTexts(history, 0).containsAll(Arrays.asList("AUS", "IND", "IND Won by 3 wickets")));
    }

    @Test
    public void aDateWithoutItsPairFiltersNothing() {
        // Only the from date is set, so the type filter alone decides what remains.
        RecyclerView history = filterHistory(filter -> {
            check(filter, R.id.listViewFilterType, "TEST");
            Ui.click(filter, R.id.filter_option_date);
            pickDate(filter, R.id.text_date_from_layout, 10);
        });
        // the Test of 30 days ago is still listed
        until("filtered", () -> count(history) == 1);
        assertTrue(rowTexts(history, 0).contains("Match Abandoned due to rain"));
    }
}
