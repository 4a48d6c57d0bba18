/*
 * Follows home's recent results into the scorecard and the full results list: both innings of a
 * finished match, paging past a match without a result, a match with one innings, and the back
 * button when the scorecard is opened from a notification. home signs in and builds the home
 * screen; open checks that an intent targets the expected activity before building it, so wrong
 * navigation fails at that point. chartRuns sums each data set of the overs bar chart into one
 * total per innings, and the tests compare those totals with the innings scores.
 */
package in.zaldevel.android.scorecard;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.HomeNewActivity;
import in.zaldevel.android.activities.MatchHistoryActivity;
import in.zaldevel.android.activities.ScoreCardActivity;

import static in.zaldevel.android.scorecard.Views.count;
import static in.zaldevel.android.scorecard.Views.row;
import static in.zaldevel.android.scorecard.Views.rowTexts;
import static in.zaldevel.android.scorecard.Views.texts;
import static in.zaldevel.android.scorecard.Views.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class ScorecardTest {

    /**
     * Signs in before home is built, so every test that uses it starts signed in.
     */
    private static HomeNewActivity home() {
        Session.signIn("rahul01");
        return Robolectric.buildActivity(HomeNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class)).setup().get();
    }

    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The runs of each innings the overs chart shows, summed over its bars. */
    private static List<Integer> chartRuns(ScoreCardActivity card) {
        List<Integer> runs = new ArrayList<>();
        // The chart has one data set per innings shown; each entry's Y is cast to int before
        // summing, so the second innings alone gives [155].
        for (IBarDataSet set : ((BarChart) card.findViewById(R.id.bar_chart_over_summary)).getData().getDataSets()) {
            int sum = 0;
            for (int i = 0; i < set.getEntryCount(); i++)
                sum += (int) set.getEntryForIndex(i).getY();
            runs.add(sum);
        }
        return runs;
    }

    private static List<String> batting(ScoreCardActivity card) {
        return texts(card.findViewById(R.id.first_inning_batsman_score_info_rv));
    }

    @Test
    public void recentResultShowsTheScorecardOfBothInningsWithTheOversChart() {
        RecyclerView recent = home().findViewById(R.id.home_recent_matches_rv);
        // There are eleven rows; row 10 opens the full results list in the next test.
        until("recent results", () -> count(recent) == 11);
        row(recent, 0).findViewById(R.id.recent_match_item_layout).performClick();
        Intent toCard = Ui.nextStarted();
        // The match id goes to the scorecard as the matchId extra.
        assertEquals("m17", toCard.getStringExtra("matchId"));
        ScoreCardActivity card = open(ScoreCardActivity.class, toCard);

        // the second innings comes first: Mumbai's, with the batsmen still in marked
        until("second innings", () -> batting(card).contains("Pranav Joshi*"));
        // The action bar subtitle carries the result margin.
        assertEquals("6 wickets", card.getSupportActionBar().getSubtitle());
        assertEquals(Arrays.asList("MUM", "155/4", "18.4 overs", "KOL", "151/8", "20 overs"), Arrays.asList(
                Ui.text(card, R.id.team1Name), Ui.text(card, R.id.team1Score), Ui.text(card, R.id.team1Overs),
                Ui.text(card, R.id.team2Name), Ui.text(card, R.id.team2Score), Ui.text(card, R.id.team2Overs)));
        // The scorecard section writes the score with a dash and the overs with their limit,
        // unlike the header's 151/8 and 18.4 overs.
        assertEquals("151-8", Ui.text(card, R.id.scorecard_team1_score_tv));
        assertEquals("18.4/20 overs", Ui.text(card, R.id.scorecard_team2_overs_tv));
        assertTrue(batting(card).containsAll(Arrays.asList("Aditya Kulkarni", "c: Abhishek b: Tanmoy", "71", "142.0")));
        assertEquals("7", Ui.text(card, R.id.first_inning_extras_run_tv));
        assertTrue(texts(card.findViewById(R.id.first_inning_bowler_rv)).containsAll(Arrays.asList("Debashis Roy", "3.4", "6.82")));
        assertTrue(rowTexts(card.findViewById(R.id.first_innning_over_summary_rv), 0).containsAll(Arrays.asList("19", "155", "4")));
        // At first only the innings shown is in the chart, so there is a single total of 155.
        until("chart of the second innings", () -> chartRuns(card).equals(Arrays.asList(155)));

        // the first innings: Kolkata's card, and both innings in the chart
        Ui.click(card, R.id.scorecard_team1_score_layout);
        // Waiting for a name that only the other innings has confirms that the batting list has
        // been swapped.
        until("first innings", () -> batting(card).contains("Sayan Mitra"));
        assertTrue(batting(card).containsAll(Arrays.asList("Sourav Ghoshal", "lbw: Omkar", "Tanmoy Das*", "240.0")));
        assertEquals("lb2,b3,wd5,p0,nb0,", Ui.text(card, R.id.first_inning_extras_details_tv));
        assertTrue(texts(card.findViewById(R.id.first_inning_fall_wicket_rv)).containsAll(Arrays.asList("Sourav", "0 - 1", "0.1 overs")));
        // Checking the first innings' box adds its data set ahead of the second's, giving [151,
        // 155].
        Ui.click(card, R.id.over_summary_team1_cb);
        until("chart of both innings", () -> chartRuns(card).equals(Arrays.asList(151, 155)));
    }

    @Test
    public void resultsListPagesPastAMatchWithoutResultAndOpensAScorecardOfOneInnings() {
        RecyclerView recent = home().findViewById(R.id.home_recent_matches_rv);
        until("recent results", () -> count(recent) == 11);
        row(recent, 10).findViewById(R.id.recent_match_item_layout).performClick();
        MatchHistoryActivity results = open(MatchHistoryActivity.class, Ui.nextStarted());
        RecyclerView list = results.findViewById(R.id.match_history_rv);
        until("first page", () -> count(list) == 10);
        // Reaching the last of the ten rows triggers the next page.
        row(list, 9);
        // 11 asked for: the finished match without a result (DEL v CHE) is dropped, and the next
        // page starts after it, not with the last match shown
        until("second page", () -> count(list) == 15);
        assertTrue(rowTexts(list, 9).contains("ENG Won by 7 wickets"));
        assertTrue(rowTexts(list, 10).contains("KOL Won by 30 runs"));

        // Row 13 is a match in which only one innings was played.
        row(list, 13).findViewById(R.id.recent_match_item_layout).performClick();
        ScoreCardActivity card = open(ScoreCardActivity.class, Ui.nextStarted());
        until("the innings played", () -> batting(card).contains("Ethan Walsh*"));
        assertEquals("due to rain", card.getSupportActionBar().getSubtitle());
        assertEquals(Arrays.asList("AUS", "98/2", "IND", "0/0"), Arrays.asList(Ui.text(card, R.id.team1Name),
                Ui.text(card, R.id.team1Score), Ui.text(card, R.id.team2Name), Ui.text(card, R.id.team2Score)));
        assertEquals("31/90 overs", Ui.text(card, R.id.scorecard_team1_overs_tv));
        // When an innings is unfinished, the players who did not bat are listed under yet to bat.
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_yet_to_bat).getVisibility());
        assertEquals("Mason Reid, Oliver Grant", Ui.text(card, R.id.scorecard_yet_to_bat_player_list_tv));
        CheckBox second = card.findViewById(R.id.over_summary_team2_cb);
        // The second innings' box cannot be clicked when that innings was not played, so the chart
        // holds only 98.
        assertFalse(second.isClickable());
        until("chart of the one innings", () -> chartRuns(card).equals(Arrays.asList(98)));
    }

    @Test
    public void openedFromANotificationBackGoesHome() {
        Session.signIn("rahul01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreCardActivity.class)
                .putExtra("matchId", "m19").putExtra("isFromNotification", true);
        ScoreCardActivity card = Robolectric.buildActivity(ScoreCardActivity.class, intent).setup().get();
        until("scorecard", () -> batting(card).contains("Rohan Iyer"));
        // With isFromNotification set, back starts home and finishes the scorecard.
        card.onBackPressed();
        assertEquals(HomeNewActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        assertTrue(card.isFinishing());
    }
}
