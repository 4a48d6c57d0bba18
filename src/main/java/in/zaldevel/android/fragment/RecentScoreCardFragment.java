/*
 * Shows a cricket match scorecard: two team score cards, batting and bowling lists, fall of
 * wickets, extras, players yet to bat, a grid of over summaries and a runs-per-over bar chart.
 * Setup parses the match passed in the fragment arguments, builds the four list adapters and
 * requests the match score. onMatchScore orders the scores so index 0 fills card 1, then requests
 * the scorecard of the latest innings, whose reply arrives in onUtilResult and refreshes every
 * section. Each scorecard reply also starts two requests, one per innings, whose replies fill
 * team1Runs and team2Runs and redraw the chart chosen by selectedTab. The expand clicks and the
 * two chart checkboxes re-enter this same request chain, so the shared fields hold whatever the
 * last reply to land put there.
 */
package in.zaldevel.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.reflect.TypeToken;

import app.callback.response.MatchScoreCallback;
import app.callback.response.UtilResultCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.activities.SpacingItemDecoration;
import in.zaldevel.android.adapters.scorecardAdapters.BatsmanScoreAdapter;
import in.zaldevel.android.adapters.scorecardAdapters.BowlerAdapter;
import in.zaldevel.android.adapters.scorecardAdapters.FallWicketAdapter;
import in.zaldevel.android.adapters.scorecardAdapters.OverSummaryAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.FallWicket;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.MatchScore;
import in.zaldevel.android.models.Player;
import in.zaldevel.android.models.Score;
import in.zaldevel.android.models.Team;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.MatchScoreApiCallback;
import in.zaldevel.android.services.api.ScoreCardCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.FallWicketComparator;
import in.zaldevel.android.utils.helpers.RoundingHelper;
import in.zaldevel.android.utils.l.Batter;
import in.zaldevel.android.utils.l.BowlerFigures;
import in.zaldevel.android.utils.l.ExtrasBreakdown;
import in.zaldevel.android.utils.l.InningsTotal;
import in.zaldevel.android.utils.l.OverSummary;
import in.zaldevel.android.utils.l.ScoreResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as its own MatchScoreCallback for the two-team score list and as its own
 * UtilResultCallback for one innings' scorecard; the per-innings chart data goes through separate
 * anonymous callbacks instead.
 */
public class RecentScoreCardFragment extends
        ScrollableFragment implements MatchScoreCallback, UtilResultCallback {

    /**
     * Application instance, not the host activity, handed to the adapters, layout managers and API
     * callbacks.
     */
    private Context appContext;
    /**
     * Host activity cast to MapperActivity in initFields, so hosting this fragment in any other
     * activity throws ClassCastException there.
     */
    private MapperActivity activity;
    private String matchId;
    private Match match;
    /**
     * Batting team id of the last scorecard reply, read and replaced only by shouldRefresh; null
     * until the first reply.
     */
    private String lastTeamId;
    // 1 = team 1 chart, 2 = team 2 chart, 3 = both teams
    private int selectedTab = 1;
    /**
     * Overs per innings parsed from the match; every chart pads its bars with zeros up to this
     * over number.
     */
    private int totalOvers;
    /**
     * Which score card is highlighted; each expand click only switches cards when the other card
     * is the selected one.
     */
    private boolean team1Selected;
    private boolean team2Selected;
    /**
     * Set by either expand click and cleared by the next shouldRefresh call, which then accepts
     * that reply even if its batting team differs from lastTeamId.
     */
    private boolean expandPending;

    /**
     * Team scores in card order, index 0 for card 1 and index 1 for card 2; updateCurrentScore
     * overwrites an entry's overs, wickets and runs from each innings total.
     */
    private List<Score> scores;
    private ArrayList<FallWicket> fallWickets;
    private ArrayList<BowlerFigures> bowlers;
    private ArrayList<Batter> batters;
    private ArrayList<Player> players;
    /**
     * Batter ids from the last fall-of-wicket rebuild, in the same order as batters.
     */
    private ArrayList<String> playerIds;
    /**
     * Over summaries of the innings in the latest scorecard reply, shown in the three-column grid.
     */
    private HashMap<String, OverSummary> overSummaries;

    /**
     * Latest scorecard reply; created empty in initFields, so it is not null once setup has run.
     */
    private ScoreResponse scoreResponse;
    private BatsmanScoreAdapter batsmanScoreAdapter;
    private BowlerAdapter bowlerAdapter;
    private FallWicketAdapter fallWicketAdapter;
    private OverSummaryAdapter overSummaryAdapter;
    /**
     * Per-over summaries of innings 1 and 2, keyed by over number as a string from "1", feeding
     * the charts; both start empty, so a chart drawn before any reply has no bars.
     */
    private HashMap<String, OverSummary> team1Runs;
    private HashMap<String, OverSummary> team2Runs;

    /**
     * Card 1 shows scores index 0 and card 2 index 1; selectTeamHighlight recolours the name,
     * dash, score and over labels of both cards together.
     */
    TextView mTeam1NameTv;

    TextView mTeam1DashTv;

    TextView mTeam1ScoreTv;

    TextView mTeam1OverTv;

    TextView mTeam2NameTv;

    TextView mTeam2ScoreTv;

    TextView mTeam2DashTv;

    TextView mTeam2OverTv;

    TextView mTeam2YetToBatTv;

    BarChart mBarChart;

    /**
     * Chart selectors; the click handlers keep at least one checked and map their combination to
     * selectedTab.
     */
    CheckBox overSummaryTeam1Cb;

    CheckBox overSummaryTeam2Cb;

    RelativeLayout mTeam1ScoreLayout;

    RelativeLayout mTeam2ScoreLayout;

    RecyclerView mFallWicketRv;

    RecyclerView mBowlerRv;

    RecyclerView mBatsmanScoreInfoRv;

    RecyclerView mOverSummaryRv;

    TextView mExtrasRunTv;

    TextView mExtrasRunDetailTv;

    TextView mYetToBatPlayerListTv;

    /**
     * Team short names shown beside the chart selectors, set together with the card names in
     * showTeamScores.
     */
    TextView over_summary_team1;

    TextView over_summary_team2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_scorecard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initialize, which configures the recycler views and whose
        // requests later write into the score cards.
        ButterKnife.bind(this, view);
        initialize();
    }

    @Override
    public void onMatchScore(boolean success, MatchScore matchScore) {
        // A failed or empty reply leaves every section as it was.
        if (success && matchScore != null) {
            String battingTeamId = matchScore.getToss().getBat_team_id();
            // With two scores where the second belongs to the toss's batting team, the list is
            // reversed so that team moves to index 0 and card 1; e.g. toss team "T2" with scores
            // [T1, T2] becomes [T2, T1].
            if (matchScore.getScore() != null &&
                    matchScore.getScore().size() == 2 &&
                    matchScore.getScore().get(1).getTeam_id().equalsIgnoreCase(battingTeamId)) {
                // The reversal runs on a new list that is then stored back, so the list object
                // first returned by the reply keeps its order.
                List<Score> scoreList = new ArrayList<>();
                scoreList.addAll(matchScore.getScore());
                Collections.reverse(scoreList);
                matchScore.setScore(scoreList);
            }

            displayScores(matchScore.getScore(), false);
            // scores is cleared and refilled rather than replaced, so it stays the same list
            // object.
            scores.clear();
            if (matchScore.getScore() != null) {
                scores.addAll(matchScore.getScore());
            }

            if (matchScore.getScore() != null) {
                String teamIndex;
                // One score means only the first innings exists, so its chart is forced on, both
                // boxes are locked and innings "1" is requested.
                if (matchScore.getScore().size() == 1) {
                    overSummaryTeam1Cb.setChecked(true);
                    overSummaryTeam2Cb.setChecked(false);
                    overSummaryTeam1Cb.setClickable(false);
                    overSummaryTeam2Cb.setClickable(false);
                    teamIndex = "1";
                } else {
                    // More than two scores returns here without requesting a scorecard, after the
                    // scores were already copied.
                    if (matchScore.getScore().size() != 2) {
                        return;
                    }
                    // Two scores default to the second innings, with both boxes clickable, and
                    // innings "2" is requested.
                    overSummaryTeam1Cb.setChecked(false);
                    overSummaryTeam2Cb.setChecked(true);
                    overSummaryTeam1Cb.setClickable(true);
                    overSummaryTeam2Cb.setClickable(true);
                    teamIndex = "2";
                }
                fetchScoreForTeam(teamIndex);
            }
        }
    }

    @Override
    public boolean canScrollVertically(int position) {
        return false;
    }

    @Override
    public void onFlingOver(int position, long itemId) {

    }

    /**
     * Order matters: initFields supplies appContext, readArguments must parse match before the
     * adapters and loadMatchScore use it, and the recycler views must have adapters before any
     * reply can update them.
     */
    private void initialize() {
        initFields();
        readArguments();

        setupBatsmanList();
        setupBowlerList();
        setupFallWicketList();
        setupOverSummaryList();

        loadMatchScore();
    }

    @Override
    public void onUtilResult(boolean success, ScoreResponse response) {
        if (success) {
            handleScoreResponse(response);
        }
    }

    /**
     * Main refresh for one innings' scorecard: it takes the over summaries, bowlers and batters
     * from the reply, syncs the matching score card, rebuilds extras, fall of wickets and
     * yet-to-bat, requests both innings' per-over data for the chart, and finally fills the
     * batting, bowling and summary lists.
     */
    private void handleScoreResponse(ScoreResponse response) {
        if (scoreResponse != null) {
            scoreResponse = response;
            overSummaries = scoreResponse.getData().getOverSummaries();
            bowlers = scoreResponse.getData().getBowlers();
            batters = scoreResponse.getData().getInnings().getBatters();
            // updateCurrentScore may restart the whole chain through loadMatchScore; the rest of
            // this method still runs on the current reply.
            updateCurrentScore();

            // ignoreHighlight is true so the card chosen by updateCurrentScore or an expand click
            // keeps its highlight.
            displayScores(scores, true);

            updateExtras();
            updateFallWickets();
            updateYetToBat();

            // Both innings are requested on every scorecard reply, so the chart data is renewed
            // each time.
            fetchInningsScores(true, true);

            String striker_id = scoreResponse.getData().getInnings().getInningsTotal()
                    .getCurrentStriker();
            String non_striker_id = scoreResponse.getData().getInnings().getInningsTotal()
                    .getCurrentNonStriker();
            bowlerAdapter.updateBowlers(bowlers);

            // A batter at the crease with no row yet gets a zero row at the top; when both are
            // missing the non-striker is inserted second and so ends up first. A null id never
            // matches in hasEntryFor, so it also gets a row. These rows are added after the
            // fall-of-wicket and yet-to-bat rebuilds, so those sections never include them.
            if (!hasEntryFor(batters, striker_id)) {
                Batter batsman = new Batter();
                batsman.setId(striker_id);
                batsman.setStrikeRate("0.00");
                batsman.setRuns("0");
                batsman.setBalls("0");
                batsman.setFours("0");
                batsman.setSixes("0");
                batters.add(0, batsman);
            }
            if (!hasEntryFor(batters, non_striker_id)) {
                Batter batsman = new Batter();
                batsman.setId(non_striker_id);
                batsman.setStrikeRate("0.00");
                batsman.setRuns("0");
                batsman.setBalls("0");
                batsman.setFours("0");
                batsman.setSixes("0");
                batters.add(0, batsman);
            }
            batsmanScoreAdapter.updateBatsmen(batters, striker_id);
            overSummaryAdapter.updateSummaries(overSummaries);
        }
    }

    /**
     * Rebuilds the fall-of-wicket list from every batter whose out record has wicket "1".
     * playerIds is filled in the same order as batters, so index i refers to the same batter
     * in both lists.
     */
    private void updateFallWickets() {
        if (batters != null) {
            playerIds = new ArrayList<>();
            players = new ArrayList<>();
            for (int i = 0; i < batters.size(); i++) {
                playerIds.add(batters.get(i).getId());
            }
            // Players must be loaded before the name and image lookups below; when match is null
            // the roster stays empty and every name and image id is null.
            updatePlayers();
            // fallWickets is the list handed to the adapter in setupFallWicketList, so it is
            // cleared and refilled rather than replaced.
            fallWickets.clear();
            for (int i = 0; i < playerIds.size(); i++) {
                Batter batter = batters.get(i);
                // Batters without a score or without an out record are skipped.
                if (batter.getScore() != null) {
                    if (batter.getOut() != null) {
                        if (batter.getOut().getWicket().equalsIgnoreCase("1")) {
                            // Over of dismissal written as "over.ball"; e.g. over "14" and ball
                            // "3" give "14.3".
                            String over = batter.getOut().getOver()
                                    + "." + batter.getOut().getBall();
                            String runs = batter.getScore().getRuns();
                            String score = batter.getScore().getScore();
                            String playerName = getPlayerName(playerIds.get(i));
                            String imageId = getPlayerImageId(playerIds.get(i));
                            fallWickets.add(new FallWicket(playerName, runs, score, over, imageId));
                        }
                    }
                }
            }
            Collections.sort(fallWickets, new FallWicketComparator());
            fallWicketAdapter.updateFallWickets(fallWickets);
        }
    }

    /**
     * Syncs the card of the team now batting with the reply's innings total. When shouldRefresh
     * rejects the reply, scores is empty, or neither stored score belongs to the innings team, it
     * falls through to reload the whole match score, which re-runs onMatchScore and its innings
     * choice.
     */
    private void updateCurrentScore() {
        String teamId = scoreResponse.getData().getInnings().getInningsTotal().getTeamId();
        InningsTotal inningsTotal = scoreResponse.getData().getInnings().getInningsTotal();

        if (shouldRefresh(teamId) && scores != null && scores.size() > 0) {
            // The matching entry takes the reply's overs, wickets and runs, its card is
            // highlighted, the selection flags follow, and the method returns before the reload.
            if (scores.get(0).getTeam_id().equalsIgnoreCase(teamId)) {
                Score score = scores.get(0);
                score.setOvers(inningsTotal.getOvers());
                score.setWickets(inningsTotal.getWickets());
                score.setTotal_runs(inningsTotal.getTotalRuns());
                scores.set(0, score);
                selectTeamHighlight(0);
                team1Selected = true;
                team2Selected = false;
                return;
            }
            // Card 2 is only checked when two scores exist.
            if (scores.size() == 2 && scores.get(1).getTeam_id().equalsIgnoreCase(teamId)) {
                Score score = scores.get(1);
                score.setOvers(inningsTotal.getOvers());
                score.setWickets(inningsTotal.getWickets());
                score.setTotal_runs(inningsTotal.getTotalRuns());
                scores.set(1, score);
                selectTeamHighlight(1);
                team1Selected = false;
                team2Selected = true;
                return;
            }
        }
        loadMatchScore();
    }

    /**
     * Zero scores shows both cards without filling them. One or two fill the text, and unless
     * ignoreHighlight is set, card 1 is highlighted for one score and card 2 for two. Any larger
     * count changes nothing.
     */
    private void displayScores(List<Score> scores, boolean ignoreHighlight) {
        if (scores != null) {
            if (scores.size() == 0) {
                mTeam1ScoreLayout.setVisibility(View.VISIBLE);
                mTeam2ScoreLayout.setVisibility(View.VISIBLE);
            } else if (scores.size() == 1) {
                mTeam1ScoreLayout.setVisibility(View.VISIBLE);
                mTeam2ScoreLayout.setVisibility(View.VISIBLE);
                showTeamScores(scores);
                if (!ignoreHighlight) {
                    team1Selected = true;
                    team2Selected = false;
                    selectTeamHighlight(0);
                }
            } else if (scores.size() == 2) {
                mTeam1ScoreLayout.setVisibility(View.VISIBLE);
                mTeam2ScoreLayout.setVisibility(View.VISIBLE);
                showTeamScores(scores);
                if (!ignoreHighlight) {
                    selectTeamHighlight(1);
                    team2Selected = true;
                    team1Selected = false;
                }
            }
        }
    }

    /**
     * Case-insensitive linear search of the roster built by updatePlayers; the first match wins
     * and null means no roster holds the id.
     */
    private String getPlayerImageId(String playerId) {
        for (Player player : players) {
            if (player.getId().equalsIgnoreCase(playerId)) {
                return player.getImage_id();
            }
        }
        return null;
    }

    /**
     * Same search as getPlayerImageId, returning the name instead.
     */
    private String getPlayerName(String id) {
        for (Player player : players) {
            if (player.getId().equalsIgnoreCase(id)) {
                return player.getName();
            }
        }
        return null;
    }

    /**
     * Each flag starts its own request; replies may land in either order, and each stores its map
     * and redraws whichever chart selectedTab names at that moment, using whatever the other map
     * then holds.
     */
    private void fetchInningsScores(boolean home, boolean away) {
        String token = AppPreferences.getLoginData().getToken();
        if (home) {
            new ScoreCardCallback(appContext, new UtilResultCallback() {
                @Override
                public void onUtilResult(boolean success, ScoreResponse response) {
                    if (success) {
                        team1Runs = response.getData().getOverSummaries();
                        drawSelectedChart();
                    }
                }
            }, activity).loadScoreCard(token, matchId, "1");
        }
        if (away) {
            new ScoreCardCallback(appContext, new UtilResultCallback() {
                @Override
                public void onUtilResult(boolean success, ScoreResponse response) {
                    if (success) {
                        team2Runs = response.getData().getOverSummaries();
                        drawSelectedChart();
                    }
                }
            }, activity).loadScoreCard(token, matchId, "2");
        }
    }

    /**
     * Both innings side by side. Each map must hold keys "1" up to its size. E.g. 12 overs for
     * team 1 with totalOvers 20 gives entries 1 to 12 from the map and 13 to 20 at zero; an empty
     * map gives no entries and no padding.
     */
    private void drawCombinedChart() {
        ArrayList<BarEntry> entries1 = new ArrayList<>();
        if (team1Runs.size() > 0) {
            for (int i = 1; i <= team1Runs.size(); i++) {
                int runs;
                runs = team1Runs.get(String.valueOf(i)).getRuns();
                entries1.add(new BarEntry(i, runs));
            }
            for (int i = team1Runs.size() + 1; i <= totalOvers; i++) {
                entries1.add(new BarEntry(i, 0));
            }
        }

        ArrayList<BarEntry> entries2 = new ArrayList<>();
        if (team2Runs.size() > 0) {
            for (int i = 1; i <= team2Runs.size(); i++) {
                int runs;
                runs = team2Runs.get(String.valueOf(i)).getRuns();
                entries2.add(new BarEntry(i, runs));
            }
            for (int i = team2Runs.size() + 1; i <= totalOvers; i++) {
                entries2.add(new BarEntry(i, 0));
            }
        }

        BarDataSet dataSet1 = new BarDataSet(entries1, match.getTeamA().getName());
        dataSet1.setColor(getResources().getColor(R.color.blue));
        dataSet1.setDrawValues(false);

        BarDataSet dataSet2 = new BarDataSet(entries2, match.getTeamB().getName());
        dataSet2.setColor(getResources().getColor(R.color.maroon));
        dataSet2.setDrawValues(false);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet1);
        dataSets.add(dataSet2);
        BarData data = new BarData(dataSets);

        mBarChart.getLegend().setEnabled(false);
        mBarChart.getLegend().setTextColor(R.color.blue_gray);
        mBarChart.getXAxis().setTextColor(getResources().getColor(R.color.blue_gray));
        mBarChart.getAxisLeft().setTextColor(getResources().getColor(R.color.blue_gray));
        mBarChart.setData(data);

        // Bar width must be set before groupBars, which uses it to lay out the groups.
        mBarChart.getData().setBarWidth(0.23f);

        mBarChart.setMinimumHeight(1000);

        // Width is 50 px per entry summed over both data sets, with a floor of 1000; e.g. two
        // innings of 20 entries give 2000 px, while 15 entries would give 750 and are raised to
        // 1000.
        if (mBarChart.getData().getEntryCount() * 50 < 1000) {
            mBarChart.setMinimumWidth(1000);
        } else {
            mBarChart.setMinimumWidth(mBarChart.getData().getEntryCount() * 50);
        }

        mBarChart.getDescription().setEnabled(false);
        mBarChart.setTouchEnabled(false);
        // With bar width 0.23, bar space 0.02 and group space 0.5, one group takes 2 × (0.23 +
        // 0.02) + 0.5 = 1.0 x units, so starting at 0.5 each group spans one over centred on its
        // number; for 20 overs the last group ends at 20.5.
        mBarChart.groupBars(0.5f, 0.5f, 0.02f);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        mBarChart.getXAxis().setLabelCount(totalOvers);

        mBarChart.getXAxis().setAxisMinimum(0f);

        // The axis ends half an over past the last over so the final bar is not clipped; for "20"
        // the maximum is 20.5.
        mBarChart.getXAxis().setAxisMaximum(Float.parseFloat(match.getOvers()) + 0.5f);
        xAxis.setGridColor(getResources().getColor(R.color.blue_gray));

        AxisBase rightAxis = mBarChart.getAxisRight();
        // The right axis draws neither its line nor labels.
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setGridColor(getResources().getColor(R.color.white));

        // Bars grow from zero on the left axis.
        mBarChart.getAxisLeft().setAxisMinimum(0f);
    }

    /**
     * Team 2's innings alone. Zero padding runs from the next over up to totalOvers.
     */
    private void drawTeam2Chart(int team) {
        // Each map key from "1" up to team2Runs' size must be present.
        ArrayList<BarEntry> entries = new ArrayList<>();
        if (team2Runs.size() > 0) {
            for (int i = 0; i < team2Runs.size(); i++) {
                int runs = team2Runs.get(String.valueOf(i + 1)).getRuns();
                entries.add(new BarEntry(i + 1, runs));
            }
            for (int i = team2Runs.size() + 1; i <= totalOvers; i++) {
                entries.add(new BarEntry(i, 0));
            }
        }
        BarDataSet dataSet = new BarDataSet(entries, match.getTeamB().getName());
        dataSet.setColor(getResources().getColor(R.color.maroon));
        dataSet.setDrawValues(false);
        BarData data = new BarData(dataSet);

        mBarChart.getLegend().setTextColor(R.color.blue_gray);
        mBarChart.getXAxis().setTextColor(getResources().getColor(R.color.blue_gray));
        mBarChart.getAxisLeft().setTextColor(getResources().getColor(R.color.blue_gray));
        mBarChart.setData(data);

        // Single-innings charts use bar width 0.5, so bar n spans n − 0.25 to n + 0.25; for 20
        // overs the last bar ends at 20.25, inside the 20.5 axis maximum.
        mBarChart.getData().setBarWidth(0.5f);

        mBarChart.setMinimumHeight(1000);

        if (mBarChart.getData().getEntryCount() * 50 < 1000) {
            mBarChart.setMinimumWidth(1000);
        } else {
            mBarChart.setMinimumWidth(mBarChart.getData().getEntryCount() * 50);
        }

        mBarChart.getDescription().setEnabled(false);
        mBarChart.getLegend().setEnabled(false);
        mBarChart.setTouchEnabled(false);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        mBarChart.getXAxis().setLabelCount(totalOvers);

        mBarChart.getXAxis().setAxisMinimum(0f);

        mBarChart.getXAxis().setAxisMaximum(Float.parseFloat(match.getOvers()) + 0.5f);
        xAxis.setGridColor(getResources().getColor(R.color.blue_gray));

        AxisBase rightAxis = mBarChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setGridColor(getResources().getColor(R.color.white));

        mBarChart.getAxisLeft().setAxisMinimum(0f);
    }

    /**
     * Fills card 1 from index 0 and names card 2 after its opponent even when only one score
     * exists; card 2's score and overs appear only with two scores, which also hides the
     * yet-to-bat label.
     */
    private void showTeamScores(List<Score> matchScore) {
        if (matchScore.size() > 0) {
            Score score = matchScore.get(0);
            String team1Name = getTeamShortName(score.getTeam_id());
            String team2Name = getOpponentShortName(score.getTeam_id());
            // Integer.valueOf throws NumberFormatException when total runs is null or not numeric;
            // e.g. runs "145" and wickets "3" show "145-3".
            int team1Score = Integer.valueOf(score.getTotal_runs());
            String team1Wickets = score.getWickets();
            String team1Overs = RoundingHelper.roundUp(score.getOvers());
            mTeam1NameTv.setText(team1Name);
            mTeam2NameTv.setText(team2Name);

            over_summary_team1.setText(team1Name);
            over_summary_team2.setText(team2Name);

            mTeam1ScoreTv.setText(team1Score + "-" + team1Wickets);
            mTeam1OverTv.setText(team1Overs + "/" + match.getOvers() + " overs");
            if (matchScore.size() == 2) {
                Score score2 = matchScore.get(1);
                int team2Score = Integer.valueOf(score2.getTotal_runs());
                String team2Wickets = score2.getWickets();
                String team2Overs = RoundingHelper.roundUp(score2.getOvers());
                mTeam2YetToBatTv.setVisibility(View.GONE);
                mTeam2DashTv.setVisibility(View.VISIBLE);
                mTeam2ScoreTv.setVisibility(View.VISIBLE);
                mTeam2OverTv.setVisibility(View.VISIBLE);
                mTeam2ScoreTv.setText(team2Score + "-" + team2Wickets);
                mTeam2OverTv.setText(team2Overs + "/" + match.getOvers() + " overs");
            }
        }
    }

    /**
     * Case-insensitive lookup of team_id among the match's two teams; "NA" when match is null or
     * the id belongs to neither.
     */
    private String getTeamShortName(String team_id) {
        if (match != null) {
            if (match.getTeamA().getId().equalsIgnoreCase(team_id)) {
                return match.getTeamA().getShort_name();
            } else if (match.getTeamB().getId().equalsIgnoreCase(team_id)) {
                return match.getTeamB().getShort_name();
            }
        }
        return "NA";
    }

    /**
     * Same lookup, returning the other team's short name.
     */
    private String getOpponentShortName(String team_id) {
        if (match != null) {
            if (match.getTeamA().getId().equalsIgnoreCase(team_id)) {
                return match.getTeamB().getShort_name();
            } else if (match.getTeamB().getId().equalsIgnoreCase(team_id)) {
                return match.getTeamA().getShort_name();
            } else {
                return "NA";
            }
        }
        return "NA";
    }

    // False when the batting team changed since the last response, unless a team was just picked
    private boolean shouldRefresh(String teamId) {
        // The expand flag wins over the team check and is consumed here, so only one reply
        // bypasses that check per click.
        if (expandPending) {
            expandPending = false;
            return true;
        }

        // The first reply records its team and is accepted; a change of team records the new id
        // and rejects this reply once, so the next reply for that team is accepted.
        if (lastTeamId != null && !lastTeamId.isEmpty()) {
            if (lastTeamId.equalsIgnoreCase(teamId)) {
                return true;
            } else {
                lastTeamId = teamId;
                return false;
            }
        } else {
            lastTeamId = teamId;
            return true;
        }
    }

    /**
     * Requests the scorecard of innings "1" or "2"; the reply arrives in onUtilResult.
     */
    private void fetchScoreForTeam(String team) {
        String token = AppPreferences.getLoginData().getToken();
        new ScoreCardCallback(appContext,
                this, activity).loadScoreCard(token, matchId, team);
    }

    private void drawSelectedChart() {
        // Any selectedTab other than 1, 2 or 3 leaves the chart as it was.
        switch (selectedTab) {
            case 1:
                drawTeam1Chart(1);
                break;
            case 2:
                drawTeam2Chart(2);
                break;
            case 3:
                drawCombinedChart();
                break;
        }
    }

    /**
     * Team 1's innings alone, built like drawTeam2Chart but with team A's name, blue bars and keys
     * from team1Runs.
     */
    private void drawTeam1Chart(int team) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        if(team1Runs.size()>0) {
            for (int i = 0; i < team1Runs.size(); i++) {
                int runs = team1Runs.get(String.valueOf(i + 1)).getRuns();
                entries.add(new BarEntry(i + 1, runs));
            }
            if (team1Runs.size() < totalOvers) {
                for (int i = team1Runs.size() + 1; i <= totalOvers; i++) {
                    entries.add(new BarEntry(i, 0));
                }
            }
        }
        BarDataSet dataSet = new BarDataSet(entries, match.getTeamA().getName());
        dataSet.setColor(getResources().getColor(R.color.blue));
        dataSet.setDrawValues(false);
        BarData data = new BarData(dataSet);

        mBarChart.getLegend().setTextColor(R.color.blue_gray);
        mBarChart.getXAxis().setTextColor(getResources().getColor(R.color.blue_gray));
        mBarChart.getAxisLeft().setTextColor(getResources().getColor(R.color.blue_gray));
        mBarChart.setData(data);

        mBarChart.getData().setBarWidth(0.5f);
        mBarChart.getLegend().setEnabled(false);
        mBarChart.setMinimumHeight(1000);

        if (mBarChart.getData().getEntryCount() * 50 < 1000) {
            mBarChart.setMinimumWidth(1000);
        } else {
            mBarChart.setMinimumWidth(mBarChart.getData().getEntryCount() * 50);
        }

        mBarChart.getDescription().setEnabled(false);
        mBarChart.setTouchEnabled(false);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        mBarChart.getXAxis().setLabelCount(totalOvers);

        mBarChart.getXAxis().setAxisMinimum(0f);

        mBarChart.getXAxis().setAxisMaximum(Float.parseFloat(match.getOvers()) + 0.5f);
        xAxis.setGridColor(getResources().getColor(R.color.blue_gray));

        AxisBase rightAxis = mBarChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setGridColor(getResources().getColor(R.color.white));

        mBarChart.getAxisLeft().setAxisMinimum(0f);
    }

    /**
     * Index 0 highlights card 1 with white text and gives card 2 black text; any other index does
     * the reverse.
     */
    private void selectTeamHighlight(int index) {
        if (index == 0) {
            mTeam1ScoreLayout.setBackground(getResources().getDrawable(R.drawable.background_score_layout_selected));
            mTeam2ScoreLayout.setBackground(getResources().getDrawable(R.drawable.background_score_layout_unselected));
            mTeam1NameTv.setTextColor(getResources().getColor(R.color.white));
            mTeam1ScoreTv.setTextColor(getResources().getColor(R.color.white));
            mTeam1OverTv.setTextColor(getResources().getColor(R.color.white));
            mTeam1DashTv.setTextColor(getResources().getColor(R.color.white));
            mTeam2NameTv.setTextColor(getResources().getColor(R.color.black));
            mTeam2ScoreTv.setTextColor(getResources().getColor(R.color.black));
            mTeam2OverTv.setTextColor(getResources().getColor(R.color.black));
            mTeam2DashTv.setTextColor(getResources().getColor(R.color.black));
        } else {
            mTeam2ScoreLayout.setBackground(getResources().getDrawable(R.drawable.background_score_layout_selected));
            mTeam1ScoreLayout.setBackground(getResources().getDrawable(R.drawable.background_score_layout_unselected));
            mTeam1NameTv.setTextColor(getResources().getColor(R.color.black));
            mTeam1ScoreTv.setTextColor(getResources().getColor(R.color.black));
            mTeam1OverTv.setTextColor(getResources().getColor(R.color.black));
            mTeam1DashTv.setTextColor(getResources().getColor(R.color.black));
            mTeam2NameTv.setTextColor(getResources().getColor(R.color.white));
            mTeam2ScoreTv.setTextColor(getResources().getColor(R.color.white));
            mTeam2OverTv.setTextColor(getResources().getColor(R.color.white));
            mTeam2DashTv.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Uses the parsed match's id rather than matchId, so readArguments must run first; the reply
     * arrives in onMatchScore.
     */
    private void loadMatchScore() {
        String token = AppPreferences.getLoginData().getToken();
        String match_id = match.getId();

        new MatchScoreApiCallback(appContext,
                this, activity).
                loadMatchScore(token, match_id);
    }

    /**
     * Requires arguments holding "match_id" and "match_object", the latter a Match in JSON parsed
     * with the client's Gson; totalOvers needs the overs string to be a whole number, otherwise
     * parseInt throws NumberFormatException.
     */
    private void readArguments() {
        Bundle args = getArguments();
        matchId = args.getString("match_id");

        String matchObject = args.getString("match_object");
        Type type = new TypeToken<Match>() {
        }.getType();
        match = PincodeClient.createGson().fromJson(matchObject, type);
        totalOvers = Integer.parseInt(match.getOvers());
    }

    /**
     * The setup methods later replace batters, bowlers, fallWickets and overSummaries with the
     * lists handed to the adapters.
     */
    private void initFields() {
        appContext = BetGuruApplication.getInstance();
        activity = (MapperActivity) getActivity();
        batters = new ArrayList<>();
        bowlers = new ArrayList<>();
        fallWickets = new ArrayList<>();
        playerIds = new ArrayList<>();
        players = new ArrayList<>();
        scores = new ArrayList<>();
        overSummaries = new HashMap<>();
        team1Runs = new HashMap<>();
        team2Runs = new HashMap<>();
        scoreResponse = new ScoreResponse();
    }

    /**
     * Removes only the first case-insensitive id match, changing and returning the same list.
     */
    private ArrayList<Player> removePlayer(ArrayList<Player> players, String player_id) {
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getId().equalsIgnoreCase(player_id)) {
                players.remove(i);
                break;
            }
        }
        return players;
    }

    /**
     * Case-insensitive id check; equalsIgnoreCase returns false for a null argument, so a null
     * striker_id never matches.
     */
    private boolean hasEntryFor(ArrayList<Batter> batters, String striker_id) {
        for (int i = 0; i < batters.size(); i++) {
            if (batters.get(i).getId().equalsIgnoreCase(striker_id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Merged roster of team A then team B for the name and image lookups; each call replaces the
     * previous roster.
     */
    private void updatePlayers() {
        if (match != null) {
            Team homeTeam = match.getTeamA();
            Team awayTeam = match.getTeamB();
            players.clear();
            players.clear();
            players.addAll(homeTeam.getPlayers());
            players.addAll(awayTeam.getPlayers());
        }
    }

    /**
     * Reads both boxes as they stand when called: with team 2 unchecked, team 1 is forced back on
     * so one chart is always chosen; otherwise team 1's state picks team 2 alone or both. Cached
     * data is drawn at once and redrawn when the requested innings replies arrive.
     */
    public void onCheckOverSummaryTeam1Cb() {
        boolean checkedTeam1 = overSummaryTeam1Cb.isChecked();
        boolean checkedTeam2 = overSummaryTeam2Cb.isChecked();

        if (!checkedTeam2) {
            selectedTab = 1;
            overSummaryTeam1Cb.setChecked(true);
            drawTeam1Chart(1);
            fetchInningsScores(true, false);
        } else {
            if (!checkedTeam1) {
                selectedTab = 2;
                drawTeam2Chart(2);
                fetchInningsScores(false, true);
            } else {
                selectedTab = 3;
                drawCombinedChart();
                fetchInningsScores(true, true);
            }
        }
    }

    /**
     * Mirror of the team 1 handler: with team 1 unchecked, team 2 is forced back on; otherwise
     * team 2's state picks team 1 alone or both.
     */
    public void onCheckOverSummaryTeam2Cb() {
        boolean checkedTeam1 = overSummaryTeam1Cb.isChecked();
        boolean checkedTeam2 = overSummaryTeam2Cb.isChecked();

        if (!checkedTeam1) {
            selectedTab = 2;
            overSummaryTeam2Cb.setChecked(true);
            drawTeam2Chart(2);
            fetchInningsScores(false, true);
        } else {
            if (!checkedTeam2) {
                selectedTab = 1;
                drawTeam1Chart(1);
                fetchInningsScores(true, false);
            } else {
                selectedTab = 3;
                fetchInningsScores(true, true);
                drawCombinedChart();
            }
        }
    }

    /**
     * expandPending is set even when no switch happens, so the next scorecard reply skips the team
     * check either way. Switching to card 1 requests innings "1".
     */
    public void onClickTeam1ExpandIv() {
        expandPending = true;
        if (team2Selected) {
            selectTeamHighlight(0);
            team1Selected = true;
            team2Selected = false;
            fetchScoreForTeam("1");
        }
    }

    /**
     * Card 2 can only be chosen when two scores exist; the switch requests innings "2".
     */
    public void onClickTeam2ExpandIv() {
        expandPending = true;
        if (team1Selected) {
            if (scores.size() == 2) {
                selectTeamHighlight(1);
                team2Selected = true;
                team1Selected = false;
                fetchScoreForTeam("2");
            }
        }
    }

    /**
     * The adapter receives a new empty list, the match and an empty string; the list replaces the
     * one created in initFields.
     */
    private void setupBatsmanList() {
        batters = new ArrayList<>();
        batsmanScoreAdapter = new BatsmanScoreAdapter(this.appContext, batters, match, "");
        LinearLayoutManager llm = new LinearLayoutManager(this.appContext);
        mBatsmanScoreInfoRv.setLayoutManager(llm);
        mBatsmanScoreInfoRv.setItemAnimator(new DefaultItemAnimator());
        mBatsmanScoreInfoRv.setAdapter(batsmanScoreAdapter);
    }

    private void setupBowlerList() {
        bowlers = new ArrayList<>();
        bowlerAdapter = new BowlerAdapter(this.appContext, bowlers, match);
        LinearLayoutManager llm = new LinearLayoutManager(this.appContext);
        mBowlerRv.setLayoutManager(llm);
        mBowlerRv.setItemAnimator(new DefaultItemAnimator());
        mBowlerRv.setAdapter(bowlerAdapter);
    }

    /**
     * Horizontal list with spacing taken from the mar_0_5 dimension.
     */
    private void setupFallWicketList() {
        fallWickets = new ArrayList<>();
        fallWicketAdapter = new FallWicketAdapter(this.appContext, fallWickets);
        LinearLayoutManager llm = new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false);
        mFallWicketRv.setLayoutManager(llm);
        mFallWicketRv.setItemAnimator(new DefaultItemAnimator());
        mFallWicketRv.setAdapter(fallWicketAdapter);
        int spacing = getResources().getDimensionPixelSize(R.dimen.mar_0_5);
        mFallWicketRv.addItemDecoration(new SpacingItemDecoration(spacing));
    }

    /**
     * Three-column grid over the over-summary map, spaced like the fall-of-wicket list.
     */
    private void setupOverSummaryList() {
        overSummaries = new HashMap<>();
        overSummaryAdapter = new OverSummaryAdapter(this.appContext, overSummaries);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(appContext, 3);
        mOverSummaryRv.setLayoutManager(gridLayoutManager);
        mOverSummaryRv.setItemAnimator(new DefaultItemAnimator());
        mOverSummaryRv.setAdapter(overSummaryAdapter);
        int spacing = getResources().getDimensionPixelSize(R.dimen.mar_0_5);
        mOverSummaryRv.addItemDecoration(new SpacingItemDecoration(spacing));
    }

    /**
     * Each part is parsed with Integer.valueOf, which throws NumberFormatException on null or
     * non-numeric values. E.g. lb 2, b 0, wd 5, p 0, nb 1 give "lb2,b0,wd5,p0,nb1," with a comma
     * after every part. The total shown is the reply's extras string, not a sum of the parts.
     */
    private void updateExtras() {
        ExtrasBreakdown extrasBreakdown = scoreResponse.getData().getInnings().getExtras();
        String score = extrasBreakdown.getExtras();
        int lb = Integer.valueOf(extrasBreakdown.getLegByes());
        int b = Integer.valueOf(extrasBreakdown.getByes());
        int wd = Integer.valueOf(extrasBreakdown.getWides());
        int p = Integer.valueOf(extrasBreakdown.getPenalty());
        int nb = Integer.valueOf(extrasBreakdown.getNoBalls());
        String breakdown = "";
        breakdown += "lb" + lb + ",";
        breakdown += "b" + b + ",";
        breakdown += "wd" + wd + ",";
        breakdown += "p" + p + ",";
        breakdown += "nb" + nb + ",";
        mExtrasRunDetailTv.setText(breakdown);
        mExtrasRunTv.setText(score);
    }

    /**
     * The local players list shadows the field, so the roster used by the name and image lookups
     * is untouched.
     */
    private void updateYetToBat() {
        ArrayList<Player> players = new ArrayList<>();
        String inningsTeamId = scoreResponse.getData().getInnings().getInningsTotal().getTeamId();
        // If the innings team id matches neither team, the list stays empty and the text is set to
        // an empty string.
        if (match.getTeamA().getId().equalsIgnoreCase(inningsTeamId)) {
            players.clear();
            players.addAll(match.getTeamA().getPlayers());
        } else if (match.getTeamB().getId().equalsIgnoreCase(inningsTeamId)) {
            players.clear();
            players.addAll(match.getTeamB().getPlayers());
        }

        ArrayList<Batter> batters = scoreResponse.getData().getInnings().getBatters();
        // Every batter in the reply, out or not, is removed from the batting team's roster,
        // leaving those yet to bat.
        for (int i = 0; i < batters.size(); i++) {
            players = removePlayer(players, batters.get(i).getId());
        }

        String batsmenList = "";
        // Names are joined with ", " and no separator after the last; e.g. X, Y and Z give "X, Y,
        // Z".
        for (int i = 0; i < players.size(); i++) {
            if (i < players.size() - 1) {
                batsmenList = batsmenList + players.get(i).getName() + ", ";
            } else {
                batsmenList = batsmenList + players.get(i).getName();
            }
        }
        mYetToBatPlayerListTv.setText(batsmenList);
    }

}
