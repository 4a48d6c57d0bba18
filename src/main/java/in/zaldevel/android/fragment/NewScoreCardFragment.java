/*
 * Shows a live cricket scorecard for one match: two team score headers, batting and bowling
 * tables, fall of wickets, extras, the players still to bat, and a per-over runs grid and bar
 * chart. On view creation it reads the match from the fragment arguments, builds the RecyclerView
 * adapters, requests the match score over REST and subscribes to a shared socket for encrypted
 * "scorecard_update" events. The REST match score fills the shared scores list and requests one
 * innings' scorecard. That scorecard, and each socket update for this match whose innings has
 * started, goes through applyScoreState, which replaces the batters, bowlers and over summary and
 * redraws those sections. The bar chart is drawn from team1Summary and team2Summary according to
 * overSummaryMode, which the two checkboxes set; the socket listener is removed again in
 * onDestroyView.
 */
package in.zaldevel.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.reflect.TypeToken;

import app.callback.response.UtilResultCallback;
import app.callback.response.MatchScoreCallback;
import app.callback.listener.ItemListener;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MapperActivity;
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
import in.zaldevel.android.activities.SpacingItemDecoration;
import in.zaldevel.android.utils.helpers.AesCipher;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own MatchScoreCallback for the REST match-score request and as the
 * UtilResultCallback for single-innings scorecard loads from fetchTeamOverSummary. Per-team chart
 * loads use separate anonymous callbacks instead.
 */
public class NewScoreCardFragment extends ScrollableFragment implements MatchScoreCallback,
        UtilResultCallback, ItemListener {
    // Over summary chart modes
    private static final int SELECT_TEAM_1 = 1;
    /**
     * With SELECT_TEAM_1 these are the values of overSummaryMode. They also serve as 1-based team
     * numbers, so SELECT_TEAM_1 - 1 and SELECT_TEAM_2 - 1 give header indexes 0 and 1 for
     * highlightTeam.
     */
    private static final int SELECT_TEAM_2 = 2;
    private static final int SELECT_BOTH = 3;

    /**
     * Application instance set in initFields; highlightTeam does nothing while it is still null.
     */
    private Context appContext;
    private MapperActivity activity;

    /**
     * Taken from the "match_id" argument and used for scorecard loads, while fetchMatchScore uses
     * match.getId() instead.
     */
    private String matchId;
    private Match match;
    /**
     * Replaced by the batters list of each applied ScoreResponse; applyScoreState may then prepend
     * placeholder rows for the current striker and non-striker.
     */
    private ArrayList<Batter> batters;
    private ArrayList<BowlerFigures> bowlers;
    private ArrayList<FallWicket> fallWickets;
    private ArrayList<Player> players;
    /**
     * Header scores from the last match-score response. After the swap in onMatchScore, index 0 is
     * the team batting first; updateScoreFromState edits entries in place between fetches.
     */
    private List<Score> scores;

    /**
     * Mirror which header is highlighted; the expand handlers read them to decide whether a switch
     * is needed.
     */
    private boolean team1Selected;
    private boolean team2Selected;
    /**
     * Filled in the same order as batters by updateFallWickets, so index i in both lists refers to
     * the same batter.
     */
    private ArrayList<String> playerIds;

    private BatsmanScoreAdapter batsmanAdapter;
    private BowlerAdapter bowlerAdapter;
    private FallWicketAdapter fallWicketAdapter;
    private OverSummaryAdapter overSummaryAdapter;

    /**
     * overSummary feeds the over grid. The two team maps feed the chart and are read by over
     * number as string keys "1", "2" and so on.
     */
    private HashMap<String, OverSummary> overSummary;
    private HashMap<String, OverSummary> team1Summary;
    private HashMap<String, OverSummary> team2Summary;

    /**
     * Chooses which chart refreshOverSummary draws; starts on team 1 and is changed only by the
     * checkbox handlers.
     */
    private int overSummaryMode = SELECT_TEAM_1;
    /**
     * Parsed from match.getOvers() in readArguments; chart bars are padded with zero-run entries
     * up to this count.
     */
    private int totalOvers;

    /**
     * Shared application socket. The listener instance is kept so onDestroyView can remove exactly
     * this subscription with off.
     */
    private io.socket.client.Socket socket;
    private io.socket.emitter.Emitter.Listener scoreUpdateListener;
    /**
     * Latest applied score state. initFields sets it to an empty instance, so the non-null guard
     * in applyScoreState passes once the view is initialised.
     */
    private ScoreResponse scoreResponse;
    /**
     * lastTeamId and expandRequested hold the state that isTeamChanged reads and updates.
     */
    private String lastTeamId;
    private boolean expandRequested;

    /**
     * All bound views are set by ButterKnife.bind in onViewCreated and can only be used after that
     * call.
     */
    @BindView(R.id.mTeam1ScoreLayout)
    RelativeLayout mTeam1ScoreLayout;

    @BindView(R.id.mTeam2ScoreLayout)
    RelativeLayout mTeam2ScoreLayout;

    @BindView(R.id.mTeam1NameTof1)
    TextView mTeam1NameTv;

    @BindView(R.id.mTeam2NameTof1)
    TextView mTeam2NameTv;

    @BindView(R.id.mTeam1ScoreTof1)
    TextView mTeam1ScoreTv;

    @BindView(R.id.mTeam1OvverTof1)
    TextView mTeam1OverTv;

    @BindView(R.id.mTeam1DashTof1)
    TextView mTeam1DashTv;

    @BindView(R.id.mTeam2ScoreTof1)
    TextView mTeam2ScoreTv;

    @BindView(R.id.mTeam2OvertTof1)
    TextView mTeam2OverTv;

    @BindView(R.id.mTeam2DashTof1)
    TextView mTeam2DashTv;

    @BindView(R.id.mTeam2YetToBatTv)
    TextView mTeam2YetToBatTv;

    @BindView(R.id.mExtrasRunTvInPartTwo)
    TextView mExtrasRunTv;

    @BindView(R.id.mExtrasRunDetailTvInPartTwo)
    TextView mExtrasRunDetailTv;

    @BindView(R.id.mYetToBatPlayerListTv)
    TextView mYetToBatPlayerListTv;

    @BindView(R.id.overSummaryTeam1Cb)
    CheckBox overSummaryTeam1Cb;

    @BindView(R.id.overSummaryTeam2Cb)
    CheckBox overSummaryTeam2Cb;

    @BindView(R.id.over_summary_team1)
    TextView over_summary_team1;

    @BindView(R.id.over_summary_team2)
    TextView over_summary_team2;

    @BindView(R.id.mOverSummaryRv)
    RecyclerView mOverSummaryRv;

    @BindView(R.id.mBowlerRv)
    RecyclerView mBowlerRv;

    @BindView(R.id.mBatsmanScoreInfoRv)
    RecyclerView mBatsmanScoreInfoRv;

    @BindView(R.id.mFallWicketRv)
    RecyclerView mFallWicketRv;

    @BindView(R.id.mOverSummaryCh)
    BarChart mBarChart;

    /**
     * Runs last in initViews because the listener's updates write into adapters and views that the
     * earlier setup steps create.
     */
    private void initSocket() {
        socket = BetGuruApplication.getSocket();
        subscribeScoreUpdates();
    }

    /**
     * Called whenever a team summary arrives. The chart follows the current mode, so a summary for
     * a team that is not shown is stored but not drawn.
     */
    private void refreshOverSummary() {
        switch (overSummaryMode) {
            case SELECT_BOTH:
                drawBothTeamsChart();
                break;
            case SELECT_TEAM_1:
                drawTeam1Chart(SELECT_TEAM_1);
                break;
            case SELECT_TEAM_2:
                drawTeam2Chart(SELECT_TEAM_2);
                break;
        }
    }

    /**
     * Builds the extras breakdown. For example, leg byes "2", byes "0", wides "3", penalty "0" and
     * no-balls "1" give "lb2,b0,wd3,p0,nb1,", and the total extras string goes into the run field.
     */
    private void showExtras() {
        ExtrasBreakdown extras = scoreResponse.getData().getInnings().getExtras();

        String extraRuns, extraDetail, nb, wd, p, lb,b, legByes, byes, wides, penalty, noBalls;

        extraRuns = extras.getExtras();
        legByes = extras.getLegByes();
        byes = extras.getByes();
        wides = extras.getWides();
        penalty = extras.getPenalty();
        noBalls = extras.getNoBalls();

        // Integer.valueOf makes each count go through an int, so a value that is not a whole
        // number throws NumberFormatException.
        lb = "lb" + Integer.valueOf(legByes) + ",";
        b = "b" + Integer.valueOf(byes) + ",";
        wd = "wd" + Integer.valueOf(wides) + ",";
        p = "p" + Integer.valueOf(penalty) + ",";
        nb = "nb" + Integer.valueOf(noBalls) + ",";
        extraDetail = lb + b + wd + p + nb;

        mExtrasRunDetailTv.setText(extraDetail);
        mExtrasRunTv.setText(extraRuns);
    }

    /**
     * Rebuilds the fall-of-wicket cards from the current batters. The batter ids are collected
     * first and fillPlayers reloads both squads, so name and image lookups can resolve any batter;
     * the result is sorted and handed to the adapter.
     */
    private void updateFallWickets() {
        if (batters != null) {
            playerIds = new ArrayList<>();
            players = new ArrayList<>();

            for (int i = 0; i < batters.size(); i++) {
                playerIds.add(batters.get(i).getId());
            }

            fillPlayers();

            fallWickets.clear();
            for (int i = 0; i < playerIds.size(); i++) {

                Batter bat = batters.get(i);

                if (bat.getFallOfWicket() != null && bat.getOut() != null) {
                    // A batter is counted only when both wicket objects exist and the out flag is
                    // "1". Overs read as over.ball, for example over 14 ball 3 gives "14.3".
                    if (bat.getOut().getWicket().equalsIgnoreCase("1")) {
                        String overs = bat.getOut().getOver() + "." + bat.getOut().getBall();
                        String headline = bat.getFallOfWicket().getHeadline();
                        String score = bat.getFallOfWicket().getScore();
                        String name = getPlayerName(playerIds.get(i));
                        String imageId = getPlayerImageId(playerIds.get(i));

                        fallWickets.add(new FallWicket(name, headline, score, overs, imageId));
                    }
                }
            }

            // Entries are added in batting order; FallWicketComparator sets the displayed order
            // before the adapter gets the list.
            Collections.sort(fallWickets, new FallWicketComparator());
            fallWicketAdapter.updateFallWickets(fallWickets);
        }
    }

    /**
     * When isTeamChanged returns true and the batting team matches header 0 or 1, that entry gets
     * the live overs, wickets and runs and is highlighted without a network call. Every other
     * case, including an empty scores list, requests a fresh match score.
     */
    private void updateScoreFromState() {
        String teamId = scoreResponse.getData().getInnings().getTotal().getTeamId();
        InningsTotal total = scoreResponse.getData().getInnings().getTotal();

        // isTeamChanged returns true when the team id equals the remembered one, on the first
        // call, or once after an expand click; a different team id returns false.
        if (isTeamChanged(teamId)) {
            if (scores != null && scores.size() > 0) {
                if (scores.get(0).getTeam_id().equalsIgnoreCase(teamId)) {
                    Score score = scores.get(0);
                    score.setOvers(total.getOvers());
                    score.setWickets(total.getWickets());
                    score.setTotal_runs(total.getTotalRuns());
                    scores.set(0, score);
                    highlightTeam(0);
                    team1Selected = true;
                    team2Selected = false;
                } else if (scores.size() == 2 && scores.get(1).getTeam_id().equalsIgnoreCase(teamId)) {
                    Score score = scores.get(1);
                    score.setOvers(total.getOvers());
                    score.setWickets(total.getWickets());
                    score.setTotal_runs(total.getTotalRuns());
                    scores.set(1, score);
                    highlightTeam(1);
                    team1Selected = false;
                    team2Selected = true;
                } else {
                    fetchMatchScore();
                }
            } else {
                fetchMatchScore();
            }
        } else {
            fetchMatchScore();
        }
    }

    /**
     * Replaces the shared state with a new scorecard and refreshes the header, extras, fall of
     * wickets, yet-to-bat list, bowlers, batters and over grid, then requests both teams' chart
     * summaries.
     */
    private void applyScoreState(ScoreResponse scoreResponse) {
        // The field, not the parameter, is checked; after initFields it holds an empty instance,
        // so updates are applied from then on.
        if (this.scoreResponse != null) {
            this.scoreResponse = scoreResponse;
            overSummary = this.scoreResponse.getData().getOverSummary();
            bowlers = this.scoreResponse.getData().getBowlers();
            batters = this.scoreResponse.getData().getInnings().getBatters();

            // updateScoreFromState edits the scores entries before showScores reads them, so the
            // header shows the new totals in the same pass.
            updateScoreFromState();
            showScores(scores, true);
            showExtras();
            updateFallWickets();
            showYetToBat();

            // Both summaries are reloaded on every update so the chart keeps up with each new
            // over, whatever mode is selected.
            fetchTeamSummaries(true, true);

            String striker = scoreResponse.getData().getInnings().getTotal().getCurrentStriker();
            String nonStriker = scoreResponse.getData().getInnings().getTotal().getCurrentNonStriker();

            bowlerAdapter.updateBowlers(bowlers);

            // Batters missing from the list get a zeroed row at the front. With batters [X, Y],
            // striker S and non-striker N both absent, the list becomes [N, S, X, Y], since N is
            // inserted last.
            if (!containsPlayer(batters, striker)) {
                Batter bat = new Batter();
                bat.setId(striker);
                bat.setStrikeRate("0.00");
                bat.setRuns("0");
                bat.setBalls("0");
                bat.setFours("0");
                bat.setSixes("0");

                batters.add(0, bat);
            }

            if (!containsPlayer(batters, nonStriker)) {
                Batter bat = new Batter();
                bat.setId(nonStriker);
                bat.setStrikeRate("0.00");
                bat.setRuns("0");
                bat.setBalls("0");
                bat.setFours("0");
                bat.setSixes("0");

                batters.add(0, bat);
            }

            batsmanAdapter.updateBatsmen(batters, striker);
            overSummaryAdapter.updateSummaries(overSummary);
        }
    }

    /**
     * Makes both header layouts visible for zero, one or two scores. With fromState true the
     * highlight is left alone, because updateScoreFromState has already chosen it; from a REST
     * response the latest innings is highlighted.
     */
    private void showScores(List<Score> scores, boolean fromState) {
        if (scores != null) {
            if (scores.size() == 0) {
                mTeam1ScoreLayout.setVisibility(View.VISIBLE);
                mTeam2ScoreLayout.setVisibility(View.VISIBLE);
            } else if (scores.size() == 1) {

                mTeam1ScoreLayout.setVisibility(View.VISIBLE);
                mTeam2ScoreLayout.setVisibility(View.VISIBLE);
                showTeamScores(scores);
                if (!fromState) {
                    team1Selected = true;
                    team2Selected = false;
                    highlightTeam(SELECT_TEAM_1 - 1);
                }
            } else if (scores.size() == 2) {
                mTeam1ScoreLayout.setVisibility(View.VISIBLE);
                mTeam2ScoreLayout.setVisibility(View.VISIBLE);
                showTeamScores(scores);
                if (!fromState) {
                    highlightTeam(SELECT_TEAM_2 - 1);
                    team2Selected = true;
                    team1Selected = false;
                }
            }
        }
    }

    /**
     * Starts independent scorecard loads for innings "1" and/or "2". Each success stores that
     * team's over summary and redraws the chart, so the two responses may arrive and redraw in
     * either order.
     */
    private void fetchTeamSummaries(boolean t1, boolean t2) {
        String token = AppPreferences.getLoginData().getToken();

        if (t1) {
            new ScoreCardCallback(appContext, new UtilResultCallback() {
                @Override
                public void onUtilResult(boolean isSuccess, ScoreResponse response) {
                    if (isSuccess) {
                        team1Summary = response.getData().getOverSummary();
                        refreshOverSummary();
                    }
                }
            }, activity).loadScoreCard(token, matchId, "1");
        }

        if (t2) {
            new ScoreCardCallback(appContext, new UtilResultCallback() {
                @Override
                public void onUtilResult(boolean isSuccess, ScoreResponse response) {
                    if (isSuccess) {
                        team2Summary = response.getData().getOverSummary();
                        refreshOverSummary();
                    }
                }
            }, activity).loadScoreCard(token, matchId, "2");
        }
    }

    /**
     * Matches ids ignoring case; returns false for an empty list.
     */
    private boolean containsPlayer(ArrayList<Batter> batters, String playerId) {
        for (int i = 0; i < batters.size(); i++) {
            if (batters.get(i).getId().equalsIgnoreCase(playerId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Removes only the first player whose id matches, changes the given list in place and returns
     * that same list.
     */
    private ArrayList<Player> removePlayer(ArrayList<Player> players, String id) {
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getId().equalsIgnoreCase(id)) {
                players.remove(i);
                break;
            }
        }

        return players;
    }

    /**
     * The response comes back through this fragment's onUtilResult and is applied as the whole
     * scorecard state, not only as a chart summary.
     */
    private void fetchTeamOverSummary(String teamIndex) {
        String token = AppPreferences.getLoginData().getToken();

        new ScoreCardCallback(appContext, this, activity)
                .loadScoreCard(token, matchId, teamIndex);
    }

    /**
     * Fills the header from scores[0], and from scores[1] only when both exist. The team 2 name is
     * always the opponent of the first score's team, so it appears before team 2 has batted.
     */
    private void showTeamScores(List<Score> scores) {
        if (scores.size() > 0) {
            Score team1Score = scores.get(0);
            String team1ShortName, team2ShortName, team1Run, team1Wickets, team1Overs;

            team1ShortName = getTeamShortName(team1Score.getTeam_id());
            team2ShortName = getOpponentShortName(team1Score.getTeam_id());
            team1Run = team1Score.getTotal_runs();
            team1Wickets = team1Score.getWickets();
            team1Overs = team1Score.getOvers();

            // Runs must be a whole-number string, for example "145" with wickets "3" shows
            // "145-3". Overs pass through RoundingHelper.roundUp and show as "<overs>/<match
            // overs> overs".
            int t1Runs = Integer.valueOf(team1Run);
            team1Overs = RoundingHelper.roundUp(team1Overs);

            mTeam1NameTv.setText(team1ShortName);
            mTeam2NameTv.setText(team2ShortName);
            over_summary_team1.setText(team1ShortName);
            over_summary_team2.setText(team2ShortName);
            mTeam1ScoreTv.setText(t1Runs + "-" + team1Wickets);
            mTeam1OverTv.setText(team1Overs + "/" + match.getOvers() + " overs");

            // Only with a second innings is the yet-to-bat label hidden and team 2's score, dash
            // and overs shown.
            if (scores.size() == 2) {
                Score team2Score = scores.get(1);
                String team2Run, team2Wickets, team2Overs;

                team2Run = team2Score.getTotal_runs();
                team2Wickets = team2Score.getWickets();
                team2Overs = team2Score.getOvers();

                int t2Runs = Integer.valueOf(team2Run);
                team2Overs = RoundingHelper.roundUp(team2Overs);

                mTeam2YetToBatTv.setVisibility(View.GONE);
                mTeam2DashTv.setVisibility(View.VISIBLE);
                mTeam2ScoreTv.setVisibility(View.VISIBLE);
                mTeam2OverTv.setVisibility(View.VISIBLE);
                mTeam2ScoreTv.setText(t2Runs + "-" + team2Wickets);
                mTeam2OverTv.setText(team2Overs + "/" + match.getOvers() + " overs");
            }
        }
    }

    /**
     * Returns the other team's short name, or "NA" when the match is unset or the id matches
     * neither team.
     */
    private String getOpponentShortName(String teamId) {
        if (match != null) {
            if (match.getTeamA().getId().equalsIgnoreCase(teamId)) {
                return match.getTeamB().getShort_name();
            } else if (match.getTeamB().getId().equalsIgnoreCase(teamId)) {
                return match.getTeamA().getShort_name();
            }
        }
        return "NA";
    }

    /**
     * Searches the players field, so it finds a player only after fillPlayers has run; it returns
     * null when no id matches.
     */
    private String getPlayerImageId(String playerId) {
        for (Player player : players) {
            if (player.getId().equalsIgnoreCase(playerId)) {
                return player.getImage_id();
            }
        }

        return null;
    }

    private String getPlayerName(String playerId) {
        for (Player player : players) {
            if (player.getId().equalsIgnoreCase(playerId)) {
                return player.getName();
            }
        }
        return null;
    }

    /**
     * Mirrors getOpponentShortName, but returns the short name of the team whose id matches, or
     * "NA".
     */
    private String getTeamShortName(String teamId) {
        if (match != null) {
            if (match.getTeamA().getId().equalsIgnoreCase(teamId)) {
                return match.getTeamA().getShort_name();
            } else if (match.getTeamB().getId().equalsIgnoreCase(teamId)) {
                return match.getTeamB().getShort_name();
            }
        }
        return "NA";
    }

    /**
     * Returns true when a pending expand click is consumed, on the first call (which records the
     * id), or when the id equals the stored one. A different id is recorded and false is returned,
     * so the next call with that id returns true.
     */
    private boolean isTeamChanged(String teamId) {
        if (expandRequested) {
            expandRequested = false;
            return true;
        }

        if (lastTeamId == null || lastTeamId.isEmpty()) {
            lastTeamId = teamId;
            return true;
        } else if (lastTeamId.equalsIgnoreCase(teamId)) {
            return true;
        }

        lastTeamId = teamId;
        return false;
    }

    /**
     * Turns a decrypted socket payload into a ScoreResponse by parsing it with JSONObject and then
     * mapping it with the app's Gson. Malformed JSON is printed and the update is dropped.
     */
    private void parseScoreUpdate(String s) {
        try {
            JSONObject object = new JSONObject(s);
            Type type = new TypeToken<ScoreResponse>() {
            }.getType();
            final ScoreResponse update = PincodeClient.createGson()
                    .fromJson(object.toString(), type);
            // Views and adapters are touched only inside this Runnable, which runOnUiThread
            // executes on the main thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (update == null) {
                        return;
                    }

                    String mId = update.getMatchId();
                    // Updates for other matches are ignored. An update whose innings has not
                    // started empties the tables and extras but leaves the header scores as they
                    // are.
                    if (mId != null && mId.equalsIgnoreCase(match.getId())) {
                        boolean hasStarted = update.isInningStarted();

                        if (hasStarted) {
                            applyScoreState(update);
                        } else {
                            clearScores();
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws one bar per over for team A in blue. Over x (1-based) is read under the key
     * String.valueOf(x), so the map is expected to hold keys "1" through its size. The unused
     * index parameter does not affect the drawing.
     */
    private void drawTeam1Chart(int teamIndex) {
        ArrayList<BarEntry> team1Values = new ArrayList<>();

        if (team1Summary.size() > 0) {
            for (int x = 0; x < team1Summary.size(); x++) {
                int runs = team1Summary.get(String.valueOf(x + 1)).getRuns();
                team1Values.add(new BarEntry(x + 1, runs));
            }

            // Pads with zero-run bars, for example 12 played overs in a 20-over match add bars at
            // x = 13 to 20, so the axis spans the full match.
            if (team1Summary.size() < totalOvers) {
                for (int x = team1Summary.size() + 1; x <= totalOvers; x++) {
                    team1Values.add(new BarEntry(x, 0f));
                }
            }
        }

        BarDataSet team1Set = new BarDataSet(team1Values, match.getTeamA().getName());
        team1Set.setColor(getResources().getColor(R.color.blue));
        team1Set.setDrawValues(false);

        BarData data = new BarData(team1Set);
        mBarChart.getLegend().setTextColor(R.color.blue_gray);
        mBarChart.getXAxis().setTextColor(getResources().getColor(R.color.blue_gray));
        mBarChart.getAxisLeft().setTextColor(getResources().getColor(R.color.blue_gray));
        mBarChart.setData(data);
        mBarChart.getData().setBarWidth(0.5f);
        mBarChart.getLegend().setEnabled(false);
        mBarChart.setMinimumHeight(1000);

        // Allows 50 px per entry with a floor of 1000 px, for example 20 bars give 1000 px and 30
        // give 1500 px.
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
        // The extra 0.5 keeps the last bar inside the axis; with 20 overs the bar at x = 20 with
        // width 0.5 spans 19.75 to 20.25, within a 20.5 maximum.
        mBarChart.getXAxis().setAxisMaximum(Float.parseFloat(match.getOvers()) + 0.5f);
        xAxis.setGridColor(getResources().getColor(R.color.blue_gray));

        AxisBase rightAxis = mBarChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setGridColor(getResources().getColor(R.color.white));

        mBarChart.getAxisLeft().setAxisMinimum(0f);
    }

    /**
     * Same construction as drawTeam1Chart but for team B's summary in maroon, and it also turns on
     * x-axis granularity.
     */
    private void drawTeam2Chart(int teamIndex) {
        ArrayList<BarEntry> team2Values = new ArrayList<>();

        if (team2Summary.size() > 0) {
            for (int x = 0; x < team2Summary.size(); x++) {
                int runs = team2Summary.get(String.valueOf(x + 1)).getRuns();
                team2Values.add(new BarEntry(x + 1, runs));
            }

            if (team2Summary.size() < totalOvers) {
                for (int x = team2Summary.size() + 1; x <= totalOvers; x++) {
                    team2Values.add(new BarEntry(x, 0f));
                }
            }
        }

        BarDataSet team2Set = new BarDataSet(team2Values, match.getTeamB().getName());
        team2Set.setColor(getResources().getColor(R.color.maroon));
        team2Set.setDrawValues(false);

        BarData data = new BarData(team2Set);
        mBarChart.getLegend().setTextColor(R.color.blue_gray);
        mBarChart.getXAxis().setTextColor(getResources().getColor(R.color.blue_gray));
        mBarChart.getAxisLeft().setTextColor(getResources().getColor(R.color.blue_gray));
        mBarChart.setData(data);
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
        // With granularity on, x-axis labels step by at least the default interval of 1, so labels
        // fall on whole over numbers.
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
     * Restyling is skipped when getActivity() returns null or appContext is unset. An index of 0 highlights
     * team 1; any other value highlights team 2.
     */
    private void highlightTeam(int teamIndex) {
        if (getActivity() == null || appContext == null) {
            return;
        }

        if (teamIndex == 0) {
            // changing team 1 background.
            mTeam1ScoreLayout.setBackground(getResources().getDrawable(R.drawable.background_score_layout_selected));

            // changing team 2 background.
            mTeam2ScoreLayout.setBackground(getResources().getDrawable(R.drawable.background_score_layout_unselected));

            // changing team1 texts.
            mTeam1NameTv.setTextColor(getResources().getColor(R.color.white));
            mTeam1ScoreTv.setTextColor(getResources().getColor(R.color.white));
            mTeam1OverTv.setTextColor(getResources().getColor(R.color.white));
            mTeam1DashTv.setTextColor(getResources().getColor(R.color.white));

            // changing team2 texts.
            mTeam2NameTv.setTextColor(getResources().getColor(R.color.black));
            mTeam2ScoreTv.setTextColor(getResources().getColor(R.color.black));
            mTeam2OverTv.setTextColor(getResources().getColor(R.color.black));
            mTeam2DashTv.setTextColor(getResources().getColor(R.color.black));
        } else {
            // changing team 2 background.
            mTeam2ScoreLayout.setBackground(getResources().getDrawable(R.drawable.background_score_layout_selected));

            // changing team 1 background.
            mTeam1ScoreLayout.setBackground(getResources().getDrawable(R.drawable.background_score_layout_unselected));

            // changing team1 texts.
            mTeam1NameTv.setTextColor(getResources().getColor(R.color.black));
            mTeam1ScoreTv.setTextColor(getResources().getColor(R.color.black));
            mTeam1OverTv.setTextColor(getResources().getColor(R.color.black));
            mTeam1DashTv.setTextColor(getResources().getColor(R.color.black));

            // changing team2 texts.
            mTeam2NameTv.setTextColor(getResources().getColor(R.color.white));
            mTeam2ScoreTv.setTextColor(getResources().getColor(R.color.white));
            mTeam2OverTv.setTextColor(getResources().getColor(R.color.white));
            mTeam2DashTv.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Requires the "match_id" and "match_object" arguments; the match is mapped from JSON with the
     * same Gson setup used for socket updates.
     */
    private void readArguments() {
        matchId = getArguments().getString("match_id");
        String matchObject = getArguments().getString("match_object");
        Type type = new TypeToken<Match>() {
        }.getType();

        match = PincodeClient.createGson().fromJson(matchObject, type);
        // Throws NumberFormatException if the match's overs are not a whole number, and a null
        // match fails here before any view is filled.
        totalOvers = Integer.parseInt(match.getOvers());
    }

    /**
     * Order matters: fields and the match must exist before the adapters (which take the match),
     * and adapters must exist before the first fetch and before socket updates can arrive.
     */
    private void initViews() {
        initFields();
        readArguments();
        setupBatsmanList();
        setupBowlerList();
        setupFallWicketList();
        setupOverSummaryList();
        fetchMatchScore();
        initSocket();
    }

    /**
     * Gives every collection and scoreResponse a non-null starting value, so the first callbacks
     * and chart draws do not find null state.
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
        overSummary = new HashMap<>();
        team1Summary = new HashMap<>();
        team2Summary = new HashMap<>();
        scoreResponse = new ScoreResponse();
    }

    /**
     * Replaces players with team A's squad followed by team B's; does nothing while the match is
     * unset.
     */
    private void fillPlayers() {
        if (match != null) {
            Team team1 = match.getTeamA();
            Team team2 = match.getTeamB();

            players.clear();
            players.clear();
            players.addAll(team1.getPlayers());
            players.addAll(team2.getPlayers());
        }
    }

    /**
     * Empties the four lists and the extras text; header scores, the yet-to-bat text and the chart
     * are not reset.
     */
    private void clearScores() {
        fallWicketAdapter.updateFallWickets(new ArrayList<>());
        batsmanAdapter.updateBatsmen(new ArrayList<>(), "");
        bowlerAdapter.updateBowlers(new ArrayList<>());
        overSummaryAdapter.updateSummaries(new HashMap<>());
        mExtrasRunTv.setText("");
        mExtrasRunDetailTv.setText("");
    }

    /**
     * Draws both teams as grouped bars per over, each series built and zero-padded as in the
     * single-team charts. A team with no summary contributes an empty series.
     */
    private void drawBothTeamsChart() {
        ArrayList<BarEntry> team1Values = new ArrayList<>();
        ArrayList<BarEntry> team2Values = new ArrayList<>();

        if (team1Summary.size() > 0) {
            for (int x = 0; x < team1Summary.size(); x++) {
                int runs = team1Summary.get(String.valueOf(x + 1)).getRuns();
                team1Values.add(new BarEntry(x + 1, runs));
            }

            // The padding loop runs no times once a team has played totalOvers or more.
            for (int x = team1Summary.size() + 1; x <= totalOvers; x++) {
                team1Values.add(new BarEntry(x, 0f));
            }
        }

        if (team2Summary.size() > 0) {
            for (int x = 0; x < team2Summary.size(); x++) {
                int runs = team2Summary.get(String.valueOf(x + 1)).getRuns();
                team2Values.add(new BarEntry(x + 1, runs));
            }

            for (int x = team2Summary.size() + 1; x <= totalOvers; x++) {
                team2Values.add(new BarEntry(x, 0f));
            }
        }

        BarDataSet team1Set, team2Set;

        team1Set = new BarDataSet(team1Values, match.getTeamA().getName());
        team1Set.setColor(getResources().getColor(R.color.blue));
        team1Set.setDrawValues(false);

        team2Set = new BarDataSet(team2Values, match.getTeamB().getName());
        team2Set.setColor(getResources().getColor(R.color.maroon));
        team2Set.setDrawValues(false);

        ArrayList<IBarDataSet> dataset = new ArrayList<IBarDataSet>();
        dataset.add(team1Set);
        dataset.add(team2Set);

        BarData data = new BarData(dataset);
        mBarChart.getLegend().setEnabled(false);
        mBarChart.getLegend().setTextColor(R.color.blue_gray);
        mBarChart.getXAxis().setTextColor(getResources().getColor(R.color.blue_gray));
        mBarChart.getAxisLeft().setTextColor(getResources().getColor(R.color.blue_gray));

        mBarChart.setData(data);
        // Each group's width is groupSpace + 2 × (barWidth + barSpace) = 0.5 + 2 × (0.23 + 0.02) =
        // 1.0. So groupBars starting at 0.5 gives each over exactly one x unit, centred on its
        // over number.
        mBarChart.getData().setBarWidth(0.23f);
        mBarChart.setMinimumHeight(1000);

        // The entry count adds up both series, so two full 20-over teams give 40 entries and a
        // minimum width of 2000 px.
        if (mBarChart.getData().getEntryCount() * 50 < 1000) {
            mBarChart.setMinimumWidth(1000);
        } else {
            mBarChart.setMinimumWidth(mBarChart.getData().getEntryCount() * 50);
        }

        mBarChart.getDescription().setEnabled(false);
        mBarChart.setTouchEnabled(false);

        float groupSpace = 0.5f;
        float barSpace = 0.02f;

        mBarChart.groupBars(0.5f, groupSpace, barSpace);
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
     * Gives the adapter a fresh empty list; later data arrives through updateBatsmen rather than
     * by mutating this reference.
     */
    private void setupBatsmanList() {
        batters = new ArrayList<>();
        batsmanAdapter = new BatsmanScoreAdapter(appContext, batters, match, "");

        LinearLayoutManager llm = new LinearLayoutManager(appContext);

        mBatsmanScoreInfoRv.setLayoutManager(llm);
        mBatsmanScoreInfoRv.setItemAnimator(new DefaultItemAnimator());
        mBatsmanScoreInfoRv.setAdapter(batsmanAdapter);
    }

    private void setupBowlerList() {
        bowlers = new ArrayList<>();
        bowlerAdapter = new BowlerAdapter(appContext, bowlers, match);

        LinearLayoutManager llm = new LinearLayoutManager(appContext);

        mBowlerRv.setLayoutManager(llm);
        mBowlerRv.setItemAnimator(new DefaultItemAnimator());
        mBowlerRv.setAdapter(bowlerAdapter);
    }

    /**
     * Fall-of-wicket cards scroll horizontally, with the mar_0_5 dimension as spacing between
     * them.
     */
    private void setupFallWicketList() {
        fallWickets = new ArrayList<>();
        fallWicketAdapter = new FallWicketAdapter(appContext, fallWickets);

        mFallWicketRv.setLayoutManager(new LinearLayoutManager(appContext,
                LinearLayoutManager.HORIZONTAL, false));
        mFallWicketRv.setItemAnimator(new DefaultItemAnimator());
        mFallWicketRv.setAdapter(fallWicketAdapter);

        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.mar_0_5);
        mFallWicketRv.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
    }

    /**
     * Over summaries show in a three-column grid backed by a fresh empty map until applyScoreState
     * supplies data.
     */
    private void setupOverSummaryList() {
        overSummary = new HashMap<>();
        overSummaryAdapter = new OverSummaryAdapter(appContext, overSummary);

        mOverSummaryRv.setLayoutManager(new GridLayoutManager(appContext, 3));
        mOverSummaryRv.setItemAnimator(new DefaultItemAnimator());
        mOverSummaryRv.setAdapter(overSummaryAdapter);

        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.mar_0_5);
        mOverSummaryRv.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
    }

    /**
     * Each event's first argument is Base64 text. It is decoded, decrypted by AesCipher, and the
     * resulting JSON goes to parseScoreUpdate.
     */
    private void subscribeScoreUpdates() {
        scoreUpdateListener = new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {
                byte[] decoded = Base64.decode(args[0].toString(), Base64.DEFAULT);
                String data = AesCipher.decrypt(decoded);
                parseScoreUpdate(data);
            }
        };
        socket.on("scorecard_update", scoreUpdateListener);
    }

    /**
     * Removes only this fragment's listener from the shared socket before the views go away, so
     * later events no longer reach unbound views.
     */
    @Override
    public void onDestroyView() {
        if (socket != null && scoreUpdateListener != null) {
            socket.off("scorecard_update", scoreUpdateListener);
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        return inflater
                .inflate(R.layout.fragment_new_scorecard, container, false);
    }

    /**
     * Views must be bound before initViews, because every setup step writes into bound views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initViews();
    }

    /**
     * Lists the batting team's squad minus everyone present in the innings batters, joined with ",
     * ". If the batting team id matches neither team, the text is empty.
     */
    private void showYetToBat() {
        ArrayList<Player> players = new ArrayList<>();

        String teamId = scoreResponse.getData().getInnings().getTotal().getTeamId();

        if (match.getTeamA().getId().equalsIgnoreCase(teamId)) {
            players.clear();
            Team team1 = match.getTeamA();
            players.addAll(team1.getPlayers());
        } else if (match.getTeamB().getId().equalsIgnoreCase(teamId)) {
            players.clear();
            Team team2 = match.getTeamB();
            players.addAll(team2.getPlayers());
        }

        ArrayList<Batter> batters = scoreResponse.getData().getInnings().getBatters();

        for (int i = 0; i < batters.size(); i++) {
            players = removePlayer(players, batters.get(i).getId());
        }

        // For remaining players P1, P2 and P3 the text becomes "P1, P2, P3", with no separator
        // after the last name.
        String selectedPlayers = "";
        for (int i = 0; i < players.size(); i++) {
            selectedPlayers = selectedPlayers
                    + (i < players.size() - 1 ? players.get(i).getName() + ", " : players.get(i).getName());
        }
        mYetToBatPlayerListTv.setText(selectedPlayers);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reports to ScrollableFragment that this fragment never scrolls vertically, whatever item is
     * given.
     */
    @Override
    public boolean canScrollVertically(int item) {
        return false;
    }

    /**
     * Starts the REST match-score request, whose result arrives in onMatchScore; it does nothing
     * while the match is unset. updateScoreFromState also calls it to resync the header.
     */
    public void fetchMatchScore(){
        if (match != null) {
            String token = AppPreferences.getLoginData().getToken();
            String matchId = match.getId();
            new MatchScoreApiCallback(appContext, this, activity).loadMatchScore(token, matchId);
        }
    }

    /**
     * Orders the scores so the batting-first team is at index 0, shows the header, copies the
     * scores into the shared list and sets the chart checkboxes. It then loads the latest innings'
     * full scorecard.
     */
    @Override
    public void onMatchScore(boolean isSuccess, MatchScore matchScore) {
        if (isSuccess && matchScore != null) {
            String tossWinTeamId = matchScore.getToss().getBat_team_id();

            // Swapping the scores when batting team is team 2
            if (matchScore.getScore() != null && matchScore.getScore().size() == 2) {
                // For example, with scores [B, A] and toss bat_team_id A, the list is reversed to
                // [A, B]; a copy is reversed and set back on the response.
                String secondTeamId = matchScore.getScore().get(1).getTeam_id();
                if (secondTeamId.equalsIgnoreCase(tossWinTeamId)) {
                    List<Score> swapScores = new ArrayList<>();
                    swapScores.addAll(matchScore.getScore());
                    Collections.reverse(swapScores);
                    matchScore.setScore(swapScores);
                }
            }

            // showScores highlights the latest innings because fromState is false, before scores
            // is replaced with this response's list.
            showScores(matchScore.getScore(), false);

            scores.clear();
            if (matchScore.getScore() != null) {
                scores.addAll(matchScore.getScore());
            }

            // With one innings only team 1's box is checked and both are locked. With two, team 2
            // is checked and both can be toggled, and the matching innings is loaded.
            if (matchScore.getScore() != null) {
                if (matchScore.getScore().size() == 1) {
                    overSummaryTeam1Cb.setChecked(true);
                    overSummaryTeam2Cb.setChecked(false);
                    overSummaryTeam1Cb.setClickable(false);
                    overSummaryTeam2Cb.setClickable(false);
                    fetchTeamOverSummary("1");
                } else if (matchScore.getScore().size() == 2) {
                    overSummaryTeam1Cb.setChecked(false);
                    overSummaryTeam2Cb.setChecked(true);
                    overSummaryTeam1Cb.setClickable(true);
                    overSummaryTeam2Cb.setClickable(true);
                    fetchTeamOverSummary("2");
                }
            }
        }
    }

    /**
     * The checkbox has already toggled when this runs. If team 2 is unchecked, team 1 is forced
     * back on, so at least one box stays checked. Each branch draws at once from cached summaries
     * and then refetches, and the callbacks redraw.
     */
    @OnClick(R.id.overSummaryTeam1Cb)
    public void onCheckOverSummaryTeam1Cb() {
        boolean cb1, cb2;
        cb1 = overSummaryTeam1Cb.isChecked();
        cb2 = overSummaryTeam2Cb.isChecked();

        // cb2 is unchecked
        if (!cb2) {
            overSummaryMode = SELECT_TEAM_1;
            overSummaryTeam1Cb.setChecked(true);
            drawTeam1Chart(1);
            fetchTeamSummaries(true, false);
        } else if (!cb1) {
            overSummaryMode = SELECT_TEAM_2;
            drawTeam2Chart(2);
            fetchTeamSummaries(false, true);
        } else {
            overSummaryMode = SELECT_BOTH;
            drawBothTeamsChart();
            fetchTeamSummaries(true, true);
        }
    }

    /**
     * Mirrors the team 1 handler: if team 1 is unchecked, team 2 is forced back on; if team 2 was
     * just unchecked, only team 1 is charted; otherwise both are.
     */
    @OnClick(R.id.overSummaryTeam2Cb)
    public void onCheckOverSummaryTeam2Cb() {
        boolean cb1, cb2;
        cb1 = overSummaryTeam1Cb.isChecked();
        cb2 = overSummaryTeam2Cb.isChecked();

        // cb1 is unchecked
        if (!cb1) {
            overSummaryMode = SELECT_TEAM_2;
            overSummaryTeam2Cb.setChecked(true);
            drawTeam2Chart(2);
            fetchTeamSummaries(false, true);
        } else if (!cb2) {
            overSummaryMode = SELECT_TEAM_1;
            drawTeam1Chart(SELECT_TEAM_1);
            fetchTeamSummaries(true, false);
        } else {
            overSummaryMode = SELECT_BOTH;
            fetchTeamSummaries(true, true);
            drawBothTeamsChart();
        }
    }

    @Override
    public void onFlingOver(int position, long id) {

    }

    /**
     * Receives scorecards requested with this fragment as callback; failures are ignored, and the
     * previous state stays on screen.
     */
    @Override
    public void onUtilResult(boolean isSuccess, ScoreResponse scoreResponse) {
        if (isSuccess) {
            applyScoreState(scoreResponse);
        }
    }

    /**
     * Sets expandRequested so the next isTeamChanged returns true. The switch to team 1 and its
     * scorecard load happen only when team 2 is currently highlighted.
     */
    @OnClick(R.id.imgTeam1Expand)
    public void onClickTeam1ExpandIv() {
        expandRequested = true;
        if (team2Selected) {
            highlightTeam(0);
            team1Selected = true;
            team2Selected = false;
            fetchTeamOverSummary("1");
        }
    }

    /**
     * Switches to team 2 only when team 1 is highlighted and a second innings exists;
     * expandRequested is set either way.
     */
    @OnClick(R.id.imageTeam2Expand)
    public void onClickTeam2ExpandIv() {
        expandRequested = true;
        if (team1Selected && scores.size() == 2) {
            highlightTeam(1);
            team2Selected = true;
            team1Selected = false;
            fetchTeamOverSummary("2");
        }
    }
}
