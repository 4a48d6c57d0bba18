/*
 * Shows one cricket match live: a scoreboard, a strip of recent balls, a paged commentary list,
 * session bets, and a two-team match-rate panel where the user places BACK or LAY bets through a
 * custom keypad. initView binds views, reads the match from the arguments and starts REST loads
 * whose results come back through the callback interfaces this class implements. Socket.io events
 * carry Base64, AES-encrypted JSON; it is parsed off the UI thread and then applied on it through
 * the same update methods the REST replies use. Shared state such as refreshMode, inningsTeamId,
 * matchRates and the pending-selection flags links these paths. A match bet runs submitBet, then
 * validateBetAmount, placeBet and onCode, and a success reloads redeem status and the bet summary.
 */
package in.zaldevel.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.libRG.CustomTextView;

import app.callback.listener.ItemListener;
import app.callback.listener.MatchRefreshListener;
import app.callback.listener.MatchTabController;
import app.callback.response.CodeCallback;
import app.callback.response.MatchBetSummaryCallback;
import app.callback.response.MatchCommentaryCallback;
import app.callback.response.MatchSessionCallback;
import app.callback.response.RedeemStatusCallback;
import app.callback.response.UtilResultCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.EarnCoinsActivity;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.activities.MatchActivity;
import in.zaldevel.android.adapters.MatchCommentaryAdapter;
import in.zaldevel.android.adapters.betsAdapter.LiveMatchSessionBetAdapter;
import in.zaldevel.android.adapters.scorecardAdapters.RecentBallHistoryAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.dialogs.DialogGuestUser;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.MatchBet;
import in.zaldevel.android.models.MatchBetSummary;
import in.zaldevel.android.models.MatchCommentary;
import in.zaldevel.android.models.MatchInfoResponse;
import in.zaldevel.android.models.MatchRate;
import in.zaldevel.android.models.MatchSessionInfoData;
import in.zaldevel.android.models.OverrideScore;
import in.zaldevel.android.models.Player;
import in.zaldevel.android.models.RedeemStatus;
import in.zaldevel.android.models.Session;
import in.zaldevel.android.models.Team;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.BetLimitCallback;
import in.zaldevel.android.services.api.MatchBetCallback;
import in.zaldevel.android.services.api.ScoreCardCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.BetUtils;
import in.zaldevel.android.utils.helpers.AesCipher;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.EndlessScrollListener;
import in.zaldevel.android.utils.helpers.RoundingHelper;
import in.zaldevel.android.utils.helpers.ScoreNotationHelper;
import in.zaldevel.android.utils.l.BallEvent;
import in.zaldevel.android.utils.l.Batter;
import in.zaldevel.android.utils.l.BowlerFigures;
import in.zaldevel.android.utils.l.InningsTotal;
import in.zaldevel.android.utils.l.ScoreResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each request helper created here is handed this instance, so its response comes back through one
 * of the implemented callbacks: onMatchSessionInfo, onCode, onUtilResult, onRedeemStatus,
 * onMatchCommentary or onMatchBetSummary.
 */
public class LiveMatchFragment extends ScrollableFragment implements MatchSessionCallback, CodeCallback,
        UtilResultCallback, ItemListener, RedeemStatusCallback, MatchRefreshListener, MatchCommentaryCallback,
        MatchBetSummaryCallback {
    @BindView(R.id.line)
    View line;
    @BindView(R.id.over_tv)
    TextView over_tv;
    @BindView(R.id.scored_tv)
    CustomTextView scored_tv;
    @BindView(R.id.match_commentary_tv)
    TextView match_commentary_tv;
    @BindView(R.id.recent_top_commentary)
    CardView recent_top_commentary;
    @BindView(R.id.matchCommentaryRv)
    RecyclerView matchCommentaryRv;
    @BindView(R.id.match_bet_summary_cv)
    CardView matchBetSummaryCv;
    @BindView(R.id.team1_wins_tv)
    TextView team1WinsTv;
    @BindView(R.id.team2_wins_tv)
    TextView team2WinsTv;
    @BindView(R.id.team1_profit_tv)
    TextView team1ProfitTv;
    @BindView(R.id.team2_profit_tv)
    TextView team2ProfitTv;
    @BindView(R.id.sessionRateRv)
    RecyclerView mSessionRateRv;
    @BindView(R.id.root)
    CoordinatorLayout rootView;
    @BindView(R.id.matchRateLayout)
    RelativeLayout mMatchRateLayout;
    @BindView(R.id.matchRateLaylLayout)
    LinearLayout mMatchRateLayLayout;
    @BindView(R.id.matchRateBackLayout)
    LinearLayout mMatchRateBackLayout;
    @BindView(R.id.matchRateLayBtn)
    TextView mMatchRateLayBtn;
    @BindView(R.id.matchRateBackBtn)
    TextView mMatchRateBackBtn;
    @BindView(R.id.matchRateErrMsg)
    TextView mMatchRateErrMsg;
    @BindView(R.id.matchRateFavTeam)
    TextView mMatchRateFavTeam;
    @BindView(R.id.matchRatePlaceBetLayout)
    RelativeLayout mMatchRatePlaceBetLayout;
    @BindView(R.id.matchRateEnterCoinLayout)
    LinearLayout mMatchRateEnterCoinLayout;
    @BindView(R.id.matchRate1000Tv)
    TextView mMatchRate1000Tv;
    @BindView(R.id.matchRate2000Tv)
    TextView mMatchRate2000Tv;
    @BindView(R.id.matchRate5000Tv)
    TextView mMatchRate5000Tv;
    /**
     * Despite the Et suffix this is a TextView; its text changes only through the keypad and
     * quick-add handlers below, so it holds digits only.
     */
    @BindView(R.id.matchRateCoinEt)
    TextView mMatchrateCoinEt;
    @BindView(R.id.matchRateWonValTv)
    TextView mMatchRateWonValTv;
    @BindView(R.id.matchRateLossValTv)
    TextView mMatchRateLossValTv;
    @BindView(R.id.matchRateCoinLayout)
    LinearLayout mMatchRateCoinLayout;
    @BindView(R.id.matchRatePlaceBetTv)
    TextView mMatchRatePlaceBetTv;
    @BindView(R.id.freeBetCb)
    CheckBox mFreeBetCb;
    @BindView(R.id.freeBetLayout)
    RelativeLayout mFreeBetLayout;
    /**
     * The in-layout numeric keypad whose digit buttons append to mMatchrateCoinEt; it is shown and
     * hidden together with the place-bet panel.
     */
    @BindView(R.id.customNumericKeyboard)
    LinearLayout customNumericMatchRateKeyboard;

    /*--------Score board Views Start------------*/
    @BindView(R.id.matchRRRLayout)
    LinearLayout mMatchRRRLayout;
    @BindView(R.id.matchRRRValTv)
    TextView mMatchRRRValTv;
    @BindView(R.id.matchCRRLayout)
    LinearLayout mMatchCRRLayout;
    @BindView(R.id.matchCRRValTv)
    TextView mMatchCRRValTv;
    @BindView(R.id.partnershipLayout)
    LinearLayout mPartnershipLayout;
    @BindView(R.id.matchPartnershipValTv)
    TextView mMatchPartnershipValTv;
    @BindView(R.id.batsmanHeadingLayout)
    LinearLayout mBatsmanHeadingLayout;
    @BindView(R.id.strikerScoreLayout)
    LinearLayout mStrikerScoreLayout;
    @BindView(R.id.strikerNameTv)
    TextView mStrikerNameTv;
    @BindView(R.id.strikerRunTv)
    TextView mStrikerRunTv;
    @BindView(R.id.strikerBallTv)
    TextView mStrikerBallTv;
    @BindView(R.id.strikerFoursTv)
    TextView mStrikerFoursTv;
    @BindView(R.id.strikerSixesTv)
    TextView mStrikerSixesTv;
    @BindView(R.id.strikerSRTv)
    TextView mStrikerSRTv;
    @BindView(R.id.nStrikerScoreLayout)
    LinearLayout mNStrikerScoreLayout;
    @BindView(R.id.nStrikerNameTv)
    TextView mNStrikerNameTv;
    @BindView(R.id.nStrikerRunTv)
    TextView mNStrikerRunTv;
    @BindView(R.id.nStrikerBallTv)
    TextView mNStrikerBallTv;
    @BindView(R.id.nStrikerFoursTv)
    TextView mNStrikerFoursTv;
    @BindView(R.id.nStrikerSixesTv)
    TextView mNStrikerSixesTv;
    @BindView(R.id.nStrikerSRTv)
    TextView mNStrikerSRTv;
    @BindView(R.id.lastWicketLayout)
    LinearLayout mLastWicketLayout;
    @BindView(R.id.lastWicketNameTv)
    TextView mLastWicketNameTv;
    @BindView(R.id.bowlerHeadingLayout)
    LinearLayout mBowlerHeadingLayout;
    @BindView(R.id.bowlerValLayout)
    LinearLayout mBowlerValLayout;
    @BindView(R.id.bowlerNameTv)
    TextView mBowlerNameTv;
    @BindView(R.id.bowlerOverTv)
    TextView mBowlerOverTv;
    @BindView(R.id.bowlerRunTv)
    TextView mBowlerRunTv;
    @BindView(R.id.bowlerMaidenTv)
    TextView mBowlerMaidenTv;
    @BindView(R.id.bowlerWicketTv)
    TextView mBowlerWicketTv;
    @BindView(R.id.bowlerERTv)
    TextView mBowlerERTv;
    @BindView(R.id.recentBallHistoryRv)
    RecyclerView mRecentBallHistoryRv;
    /**
     * Card that wraps the whole match-rate section; updateMatchRates hides it when no rates
     * arrive.
     */
    @BindView(R.id.live_match_match_rate)
    CardView live_match_match_rate;
    /*--------Score board Views End------------*/

    private MapperActivity activity;
    private Context context;
    private LiveMatchSessionBetAdapter sessionBetAdapter;
    /**
     * The application-wide socket. It is shared, so onDestroyView removes only the two listeners
     * stored below and leaves the connection alone.
     */
    private io.socket.client.Socket socket;
    private io.socket.emitter.Emitter.Listener scoreListener;
    private io.socket.emitter.Emitter.Listener rateListener;
    /**
     * Replaced on every session-info update. buildMatchBet and applyPendingRateBet read entries 0
     * and 1 of it as the two teams' rates.
     */
    private List<MatchRate> matchRates;
    private Match match;
    /**
     * Set by placeBet and cleared by onCode. While it is true, validateBetAmount returns at once,
     * so a second tap cannot send a duplicate bet.
     */
    private boolean betInProgress;
    /**
     * Last summary that loaded successfully; BetUtils.canPlaceBet checks the balance against it.
     * It stays null until the first summary arrives.
     */
    private MatchBetSummary betSummary;
    //To know which team to bet
    private String betType = "";
    /**
     * backRate is the lower of the two team rates and layRate the higher; updateMatchRates sets
     * both, and updatePotentialWinnings reads them as percentages.
     */
    private double backRate = 0.00;
    private double layRate = 0.00;
    private MatchTabController matchActivity;
    private RecentBallHistoryAdapter recentBallAdapter;
    private ArrayList<BallEvent> recentBalls;
    /**
     * Starts at "2". A non-live score switches it to "1", and a change of batting team in
     * applyLiveScore sets it back to "2". In mode "1" a non-live score clears the scoreboard
     * instead of requesting again.
     */
    private String refreshMode = "2";
    /**
     * Empty until the first live payload in mode "1" records the batting team; clearLiveState
     * empties it again.
     */
    private String inningsTeamId = "";
    /**
     * True while the first rate's status is anything but "0"; the back and lay buttons open the
     * bet panel only when this is set.
     */
    private boolean matchRateOpen = false;
    private boolean useFreeBet = false;
    /**
     * Set from the redeem status, where a free_bet value of "0" means a free bet is available. It
     * controls the free-bet row and is also passed to the session adapter.
     */
    private boolean hasFreeBet = false;
    private boolean newPointsEligible = false;
    private boolean firstBet = false;
    /**
     * When true, the next onRedeemStatus only refreshes the adapter flags and does not reload
     * session info or rebuild the session list.
     */
    private boolean awaitingBetRefresh = false;
    /**
     * selectRate and selectSession store a requested selection in the pending fields below; the
     * next session-info response applies it once and clears the flag.
     */
    private boolean pendingRateRefresh = false;
    private String pendingBetType = "";
    private boolean pendingSessionSelect = false;
    private String pendingSessionKey = "";
    private Session pendingSession;
    private List<MatchRate> pendingRates;
    private MatchCommentaryAdapter commentaryAdapter;
    private ArrayList<MatchCommentary> commentaries;
    /**
     * Offset sent with each commentary page request. It is set to the number of commentaries
     * already held, so the next page continues after them.
     */
    private int commentaryOffset = 0;
    /**
     * True for scroll-triggered pages, which are appended. False for a fresh load, which replaces
     * the list.
     */
    private boolean loadingMore = false;
    /**
     * Cleared while a commentary request is in flight and set again in onMatchCommentary, so
     * scroll events cannot stack requests.
     */
    private boolean canLoadCommentary = true;
    /**
     * Turns false once a page returns fewer than 30 items, which stops further paging.
     */
    private boolean hasMoreCommentary = true;


    /**
     * The match itself arrives through the arguments under "match_object" and is parsed in
     * loadMatchObject, not passed to this constructor.
     */
    public LiveMatchFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_live_match, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initView, since everything initView starts touches the bound
        // views.
        ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void onDestroyView() {
        // off is given the same listener instances that were registered, so only this fragment's
        // handlers leave the shared socket. If they stayed, later events would keep reaching views
        // that no longer exist.
        if (socket != null) {
            socket.off("scorecard_update", scoreListener);
            socket.off("bet_rate_update", rateListener);
        }
        super.onDestroyView();
    }

    //Setup Recyclerview for session bets
    private void setupSessionRecycler() {
        // Built empty with the current newPointsEligible and firstBet values. onRedeemStatus
        // builds it again once those values are known, and updateSessionData fills it with
        // sessions.
        sessionBetAdapter = new LiveMatchSessionBetAdapter(getContext(), activity, new ArrayList<>(), rootView, this, newPointsEligible, firstBet);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mSessionRateRv.setLayoutManager(layoutManager);
        mSessionRateRv.setItemAnimator(new DefaultItemAnimator());
        mSessionRateRv.setAdapter(sessionBetAdapter);
    }

    //Subscribe to socket events for score and rate updates
    private void registerSocketListeners() {
        // Each listener is assigned inline so the same reference can be passed to off later. The
        // callback runs on the socket's thread, and handleScoreUpdate moves the UI work onto the
        // main thread.
        socket.on("scorecard_update", scoreListener = new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                DebugLog.log("scorecard_update", "score_updated" );
                // args[0] is Base64 text; decoding it gives the cipher bytes, and
                // AesCipher.decrypt turns those into the JSON string.
                String jsonString = AesCipher.decrypt(Base64.decode(args[0].toString(),Base64.DEFAULT));
                handleScoreUpdate(jsonString);

            }
        });
        // Rate pushes follow the same path: Base64-decode, decrypt, then parse in
        // handleRateUpdate.
        socket.on("bet_rate_update", rateListener = new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(Object... args) {
                byte[] decoded = Base64.decode(args[0].toString(), Base64.DEFAULT);
                DebugLog.log("bet_rate_update", "rate_updated" );
                String jsonString = AesCipher.decrypt(decoded);
                handleRateUpdate(jsonString);
            }
        });
    }

    /**
     * Resetting inningsTeamId makes the next live payload record the innings team again.
     */
    private void clearLiveState() {
        // Hides every scoreboard section and empties the recent-ball strip; the next live payload
        // in applyLiveScore makes them visible again.
        setScoreboardVisibility(View.GONE);
        inningsTeamId = "";
        recentBallAdapter.setBalls(new ArrayList<>());
    }

    private void hideMatchRate() {
        // The rate panel stays hidden until updateMatchRates receives exactly two rates.
        mMatchRateLayout.setVisibility(View.GONE);
        mMatchRateErrMsg.setVisibility(View.GONE);
    }

    private void setupRecentBallHistory() {
        recentBalls = new ArrayList<>();
        // The adapter starts with an empty list; each live payload swaps in new balls through
        // setBalls.
        recentBallAdapter = new RecentBallHistoryAdapter(context, recentBalls);
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mRecentBallHistoryRv.setLayoutManager(horizontalLayoutManagaer);
        mRecentBallHistoryRv.setItemAnimator(new DefaultItemAnimator());
        mRecentBallHistoryRv.setAdapter(recentBallAdapter);
    }

    private void initSocket() {
        // Takes the shared socket again (initFields already did) before attaching the two event
        // listeners.
        socket = BetGuruApplication.getSocket();
        registerSocketListeners();
    }

    /**
     * Validate the bet amount
     *
     * @param minBet
     * @param maxBet
     */
    private void validateBetAmount(long minBet, long maxBet) {
        // Hides the error from a previous attempt before checking the new amount.
        mMatchRateErrMsg.setVisibility(View.GONE);
        String coins = mMatchrateCoinEt.getText().toString().trim();

        // Does nothing while a bet is in flight or when no amount has been typed.
        if (betInProgress || coins.isEmpty()) {
            return;
        }

        // The text is parsed as a double and truncated, so it is compared as a whole number.
        // Example: with limits 100 and 50000, "50" is rejected as below the minimum and "2000"
        // passes.
        long coinsBet = (long) Double.parseDouble(coins);
        if (coinsBet < minBet) {
            activity.showMessage(activity, "Minimum bet is " + minBet + " coins");
        } else if (coinsBet > maxBet) {
            activity.showMessage(activity, "Maximum bet is " + maxBet + " coins");
        } else {
            // buildMatchBet returns null when no side has been chosen or fewer than two rates are
            // held, so no bet is sent.
            MatchBet matchBet = buildMatchBet(coins);
            if (matchBet == null) {
                return;
            }

            // BetUtils works out the coins at risk for this team from the current rates and the
            // stake, and canPlaceBet compares that amount against the last bet summary.
            long teamBet = BetUtils.calculateLiability(matchRates, Long.parseLong(matchBet.getCoins_placed()), matchBet.getTeam_id()).getLiability();
            String betUserId = AppPreferences.getLoginData().getUser().getId();
            matchBet.setUser_id(betUserId);
            if (useFreeBet) {
                matchBet.setIs_free_bet(true);
            }

            if (BetUtils.canPlaceBet(matchBet, betSummary, teamBet)) {
                placeBet(matchBet);
            } else {
                // Users eligible for new points are offered a Claim action that opens
                // EarnCoinsActivity and finishes the host activity; everyone else only sees the
                // balance message.
                if (newPointsEligible) {
                    activity.showActionMessage(activity, "Low on balance, Claim coins now!", "Claim", view -> {
                        Intent intent = new Intent(activity, EarnCoinsActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    });
                } else {
                    activity.showMessage(activity, "Low on balance to place Match Bet!");
                }
            }
        }
    }

    /*
     * Call service to place bet
     * */
    private void placeBet(MatchBet matchBet) {
        // The flag is raised before the request so that validateBetAmount blocks repeats; onCode
        // clears it whatever the outcome.
        betInProgress = true;
        String token = AppPreferences.getLoginData().getToken();
        MatchBetCallback matchBetCallback = new MatchBetCallback(context, activity, this);
        matchBetCallback.placeMatchBet(matchBet, token);
    }

    /*
     * Show Match Bet Summary
     * */
    private void showBetSummary(MatchBetSummary betSummary) {
        if (betSummary != null) {
            matchBetSummaryCv.setVisibility(View.VISIBLE);
            // The outcome if a team wins is its profit minus the other team's two liabilities.
            // Example: teamA_profit 500, teamB red 200 and non-red 100 give 200, shown in green.
            int outLossForTeamA = betSummary.getTeamA_profit() - betSummary.getTeamB_red_liability() - betSummary.getTeamB_non_red_liability();
            int outLossForTeamB = betSummary.getTeamB_profit() - betSummary.getTeamA_red_liability() - betSummary.getTeamA_non_red_liability();
            team1WinsTv.setText("If " + match.getTeamA().getName() + " Wins");
            team2WinsTv.setText("If " + match.getTeamB().getName() + " Wins");
            team1ProfitTv.setText(outLossForTeamA + "");
            team2ProfitTv.setText(outLossForTeamB + "");
            setProfitColor(team1ProfitTv, outLossForTeamA);
            setProfitColor(team2ProfitTv, outLossForTeamB);
        } else {
            matchBetSummaryCv.setVisibility(View.GONE);
        }
    }

    /*
     * Show Latest commentary on top
     * */
    private void showLatestCommentary(MatchCommentary commentary) {
        // The top card shows the text, the ball notation and the over as "over.ball", for example
        // "12.3".
        match_commentary_tv.setText(commentary.getCommentary());
        scored_tv.setText(ScoreNotationHelper.getBallNotation(commentary));
        over_tv.setText(commentary.getOver() + "." + commentary.getBall());
        line.setVisibility(View.GONE);
        recent_top_commentary.setVisibility(View.VISIBLE);

        String scoreNotation = ScoreNotationHelper.getBallNotation(commentary);
        int green = androidx.core.content.ContextCompat.getColor(context, R.color.green);
        int white = androidx.core.content.ContextCompat.getColor(context, R.color.white);
        int red = androidx.core.content.ContextCompat.getColor(context, R.color.red);
        int black = androidx.core.content.ContextCompat.getColor(context, R.color.black);
        // 4 and 6 get a green badge, "w" gets red, and every other notation gets white with black
        // text and border.
        if (scoreNotation.equalsIgnoreCase("4") || scoreNotation.equalsIgnoreCase("6")) {
            scored_tv.setBackgroundColor(green);
            scored_tv.setBorderColor(green);
            scored_tv.setTextColor(white);
        } else if (scoreNotation.equalsIgnoreCase("w")) {
            scored_tv.setBackgroundColor(red);
            scored_tv.setBorderColor(red);
            scored_tv.setTextColor(white);
        } else {
            scored_tv.setBackgroundColor(white);
            scored_tv.setTextColor(black);
            scored_tv.setBorderColor(black);
        }
    }

    /*
     * Update all data in session panel
     * */
    private void updateSessionData(MatchSessionInfoData sessionInfoResponse) {

        // matchRates is replaced before updateMatchRates runs, so the rate panel and any pending
        // rate selection see the new values.
        matchRates = sessionInfoResponse.getRate();
        List<Session> sessionList = sessionInfoResponse.getSession();
        // An empty or missing session list hides the session recycler.
        if (sessionList == null || sessionList.size() == 0) {
            mSessionRateRv.setVisibility(View.GONE);
        } else {
            mSessionRateRv.setVisibility(View.VISIBLE);
        }
        updateMatchRates(matchRates);
        if (sessionBetAdapter != null && sessionList != null) {
            sessionBetAdapter.updateSessions(sessionList, sessionInfoResponse.getBall_runining(), hasFreeBet);
            // A pending session selection is used once. The loop counts positions over the whole
            // list and calls selectPendingRate for each session whose id matches. Example: if the
            // stored session is third in the new list, position 2 is selected.
            if (pendingSessionSelect) {
                pendingSessionSelect = false;
                int pendingPosition = 0;
                if (sessionList.size() > 0 && pendingSession != null) {
                    for (Session session : sessionList) {
                        if (session.getId().equalsIgnoreCase(pendingSession.getId())) {
                            this.sessionBetAdapter.selectPendingRate(pendingSessionKey, pendingPosition);
                        }
                        pendingPosition++;
                    }
                }
            }
        }
    }

    private void updateBowlerStats(BowlerFigures bowlerFigures) {
        if (bowlerFigures != null) {
            // Overs go through RoundingHelper.roundUp. Economy is rounded to two places, for
            // example 6.4567 becomes 6.46. When the figures are null, the previous values stay on
            // screen.
            mBowlerOverTv.setText(RoundingHelper.roundUp(bowlerFigures.getOvers()));
            mBowlerRunTv.setText(bowlerFigures.getRuns());
            mBowlerMaidenTv.setText(bowlerFigures.getMaiden());
            mBowlerWicketTv.setText(bowlerFigures.getWickets());
            double economy = roundTo(bowlerFigures.getEconomy(), 2);
            mBowlerERTv.setText("" + economy);

        }
    }

    private void updateNonStrikerStats(Batter batter) {
        double sr = 0.00;
        if (batter != null) {
            mNStrikerRunTv.setText(batter.getRuns());
            mNStrikerBallTv.setText(batter.getBalls());
            mNStrikerFoursTv.setText(batter.getFours());
            mNStrikerSixesTv.setText(batter.getSixes());
            // Strike rate is rounded to one place, for example 133.333 becomes 133.3. When no
            // batter is found, every field shows zero.
            sr = roundTo(Double.valueOf(batter.getStrikeRate()), 1);
            mNStrikerSRTv.setText("" + sr);
        } else {
            mNStrikerRunTv.setText("0");
            mNStrikerBallTv.setText("0");
            mNStrikerFoursTv.setText("0");
            mNStrikerSixesTv.setText("0");
            mNStrikerSRTv.setText("0.00");
        }
    }

    /**
     * Applies a live score payload. In refresh mode "1", inningsTeamId holds the innings team
     * id. The first payload records it. A later payload with a different team id
     * puts refreshMode back to "2". The scoreboard is made visible again first, so a section that
     * updateScoreboard hid earlier comes back.
     */
    private void applyLiveScore(ScoreResponse scoreResponse) {
        setScoreboardVisibility(View.VISIBLE);

        // Bowlers, batters, innings total and overrides are read from the payload before the mode
        // check, which uses the innings team id.
        ArrayList<BowlerFigures> bowlerFigures = scoreResponse.getData().getBowlers();
        ArrayList<Batter> batters = scoreResponse.getData().getInnings().getBatters();
        InningsTotal inningsTotal = scoreResponse.getData().getInnings().getInningsTotal();
        OverrideScore overScore = scoreResponse.getData().getOverrides();
        if(refreshMode.equalsIgnoreCase("1")){
            if(inningsTeamId.isEmpty()){
                inningsTeamId = inningsTotal.getTeamId();
            }else {
                if(!inningsTeamId.equalsIgnoreCase(inningsTotal.getTeamId())){
                    //next innings started reset requests
                    inningsTeamId = inningsTotal.getTeamId();
                    refreshMode = "2";
                }
            }
        }
        // The recent-ball strip is replaced on every live payload, not merged.
        recentBallAdapter.setBalls(scoreResponse.getData().getRecentBalls());
        updateScoreboard(bowlerFigures,batters,inningsTotal,overScore);
    }

    private void updatePlayerNames(String strikerId, String nonStrikerId, String bowlerId, String lastWicketPlayerId) {

        // Player names come from both teams' rosters in the match. If the match is null the list
        // is empty and the name views keep their old text.
        ArrayList<Player> allPlayers = new ArrayList<>();
        if (match != null) {
            Team teamA = match.getTeamA();
            Team teamB = match.getTeamB();
            allPlayers.addAll(teamA.getPlayers());
            allPlayers.addAll(teamB.getPlayers());
        }
        // The striker is marked by appending "*" to the name.
        setPlayerName(allPlayers, strikerId, mStrikerNameTv, "*");
        setPlayerName(allPlayers, nonStrikerId, mNStrikerNameTv, "");
        setPlayerName(allPlayers, bowlerId, mBowlerNameTv, "");
        setPlayerName(allPlayers, lastWicketPlayerId, mLastWicketNameTv, "");
    }

    private void mergeCommentaries(ArrayList<MatchCommentary> matchCommentary) {
        ArrayList<MatchCommentary> fragCommentaries = new ArrayList<>();
        // The current head of the held list marks where already-known commentary starts. Incoming
        // items are taken in order until that id appears, and those items are added to the front.
        // Example: held head c10 and incoming c12, c11, c10 means c12 and c11 are prepended.
        if (commentaries.size() > 0) {
            showLatestCommentary(matchCommentary.get(0));
            String pointerCommentId = commentaries.get(0).getId();
            recent_top_commentary.setVisibility(View.VISIBLE);


            for (MatchCommentary comment : matchCommentary) {
                if (comment.getId().equalsIgnoreCase(pointerCommentId)) {
                    break;
                } else {
                    // If the walk reaches the last incoming item without meeting the known head,
                    // the gap cannot be closed, so the whole list is reloaded from offset 0.
                    if (isLatestCommentary(matchCommentary, comment)) {
                        reloadCommentaryFromStart();
                        return;
                    } else {
                        fragCommentaries.add(comment);
                    }
                }
            }
            commentaries.addAll(0, fragCommentaries);
        } else {
            // With nothing held yet, the pushed commentary is not merged; the list fills from the
            // REST load in onMatchCommentary.
            recent_top_commentary.setVisibility(View.GONE);
            commentaries.clear();
        }
        commentaryAdapter.setCommentaries(commentaries);
    }

    private void setPlayerName(ArrayList<Player> allPlayers, String playerId, TextView tv, String suffix) {
        // Ids are compared without regard to case. With no match the text is left unchanged; with
        // several matches the last one wins.
        for (Player p : allPlayers) {
            if(p.getId().equalsIgnoreCase(playerId)) {
                tv.setText(p.getName()+""+suffix);
            }
        }
    }

    private void updateScoreboard(List<BowlerFigures> bowlerFigures, ArrayList<Batter> batters, InningsTotal inningsTotal, OverrideScore overScore) {

        String bowlerId = inningsTotal.getCurrentBowler();
        String strikerId = inningsTotal.getCurrentStriker();
        String nonStrikerId = inningsTotal.getCurrentNonStriker();
        String lastWicketPlayerId = inningsTotal.getLastWicket();
        if (inningsTotal.getCurrentPartnership() != null) {
            // The partnership shows as runs followed by balls faced in brackets, for example
            // "45(38)".
            mMatchPartnershipValTv.setText(inningsTotal.getCurrentPartnership().getScore() + "(" + inningsTotal.getCurrentPartnership().getBalls_faced() + ")");
        }

        // In mode "1" the required-rate block is hidden and the current-rate block moves to the
        // right; otherwise both are shown with the current rate centred.
        if (refreshMode.equalsIgnoreCase("1")) {
            mMatchRRRLayout.setVisibility(View.GONE);
            mMatchCRRLayout.setGravity(Gravity.RIGHT);
        } else {
            mMatchRRRLayout.setVisibility(View.VISIBLE);
            mMatchCRRLayout.setGravity(Gravity.CENTER);
        }
        if (inningsTotal.getRunRate() != null) {
            // Both run rates are rounded to two places through roundTo.
            double crr = roundTo(inningsTotal.getRunRate().getCurrent_run_rate(), 2);
            mMatchCRRValTv.setText(crr + "");
            double rrr = roundTo(inningsTotal.getRunRate().getRequired_run_rate(), 2);
            mMatchRRRValTv.setText(rrr + "");
        }

        // setScoreboardVisibility made this row visible, so it is hidden again here when the
        // payload has no last wicket.
        if (inningsTotal.getLastWicket() == null) {
            mLastWicketLayout.setVisibility(View.GONE);
        }

        updatePlayerNames(strikerId,nonStrikerId,bowlerId,lastWicketPlayerId);

        // Each lookup by id gives null when nobody matches, and the stats methods then show zeros
        // for batters or keep the old values for the bowler.
        BowlerFigures currentBowler = null;
        for(BowlerFigures figure : bowlerFigures) {
            if(figure.getId().equalsIgnoreCase(bowlerId)) {
                currentBowler = figure;
                break;
            }
        }

        Batter currentStriker = null;
        for(Batter bat : batters) {
            if(bat.getId().equalsIgnoreCase(strikerId)) {
                currentStriker = bat;
                break;
            }
        }

        Batter currentNonStriker = null;
        for(Batter bat : batters) {
            if(bat.getId().equalsIgnoreCase(nonStrikerId)) {
                currentNonStriker = bat;
                break;
            }
        }
        updateStrikerStats(currentStriker);
        updateNonStrikerStats(currentNonStriker);
        updateBowlerStats(currentBowler);
    }

    private boolean isLatestCommentary(ArrayList<MatchCommentary> matchCommentary, MatchCommentary comment) {
        // True only when the comment is the final element of the incoming list, which
        // mergeCommentaries uses to detect that the known head never appeared.
        if (matchCommentary.get(matchCommentary.size() - 1).getId().equalsIgnoreCase(comment.getId())) {
            return true;
        }
        return false;
    }

    private void updateStrikerStats(Batter striker) {
        double sr = 0.00;
        if (striker != null) {
            mStrikerRunTv.setText(striker.getRuns());
            mStrikerBallTv.setText(striker.getBalls());
            mStrikerFoursTv.setText(striker.getFours());
            mStrikerSixesTv.setText(striker.getSixes());
            // Same one-place strike rate as the non-striker row, with zeros when no striker
            // matches.
            sr = roundTo(Double.valueOf(striker.getStrikeRate()), 1);
            mStrikerSRTv.setText("" + sr);
        } else {
            mStrikerRunTv.setText("0");
            mStrikerBallTv.setText("0");
            mStrikerFoursTv.setText("0");
            mStrikerSixesTv.setText("0");
            mStrikerSRTv.setText("0.00");
        }
    }

    private void updateMatchRates(List<MatchRate> matchRates) {

        // The outer card is shown whenever any rate exists, but the inner panel below needs
        // exactly two rates.
        if(matchRates == null || matchRates.size()==0){
            live_match_match_rate.setVisibility(View.GONE);
        }else {
            live_match_match_rate.setVisibility(View.VISIBLE);
        }
        if (matchRates != null && matchRates.size() == 2) {
            // Rates are parsed as whole numbers, so a rate string that is not an integer throws
            // here.
            int firstRate = Integer.valueOf(matchRates.get(0).getRate());
            int secondRate = Integer.valueOf(matchRates.get(1).getRate());
            mMatchRateLayout.setVisibility(View.VISIBLE);

            // Only the first rate's status is checked. "0" closes betting: both buttons turn gray
            // and the panel and keypad are hidden. Any other value opens betting and applies a
            // stored rate selection.
            String status = matchRates.get(0).getStatus();

            if(status!=null){
                if(status.equalsIgnoreCase("0")){
                    matchRateOpen = false;
                    mMatchRateBackBtn.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.round_btn_background_gray));
                    mMatchRateLayBtn.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.round_btn_background_gray));
                    mMatchRatePlaceBetLayout.setVisibility(View.GONE);
                    customNumericMatchRateKeyboard.setVisibility(View.GONE);
                } else {
                    matchRateOpen = true;
                    applyPendingRateBet();
                    mMatchRateBackBtn.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.round_button_background_green));
                    mMatchRateLayBtn.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.round_button_background_red));
                }
            }


            // The lower rate is the back rate and its team is shown as the favourite. Example: 45
            // for team A and 55 for team B give back 45, lay 55 and favourite A. Equal rates show
            // "Both".
            if (firstRate < secondRate) {
                //backRate is team with low rate
                backRate = firstRate;
                layRate = secondRate;

                Team team = matchRates.get(0).getTeam_id().equalsIgnoreCase(match.getTeamA().getId()) ? match.getTeamA() : match.getTeamB();
                String favteamName = team.getName();
                mMatchRateFavTeam.setText(favteamName);
                mMatchRateBackBtn.setText("" + (int) backRate);
                mMatchRateLayBtn.setText((int) layRate + "");
            } else if (firstRate > secondRate) {
                backRate = secondRate;
                layRate = firstRate;

                Team team = matchRates.get(1).getTeam_id().equalsIgnoreCase(match.getTeamA().getId()) ? match.getTeamA() : match.getTeamB();
                String favteamName = team.getName();
                mMatchRateFavTeam.setText(favteamName);
                mMatchRateBackBtn.setText("" + (int) backRate);
                mMatchRateLayBtn.setText((int) layRate + "");
            } else {
                backRate = secondRate;
                layRate = firstRate;
                mMatchRateFavTeam.setText("Both");
                mMatchRateBackBtn.setText("" + (int) backRate);
                mMatchRateLayBtn.setText((int) layRate + "");
            }
        } else {
            mMatchRateLayout.setVisibility(View.GONE);
        }
    }

    //Build the match bet object
    private MatchBet buildMatchBet(String coins) {
        MatchBet matchBet = new MatchBet();
        if (matchRates != null && matchRates.size() > 1) {
            int firstRate = Integer.valueOf(matchRates.get(0).getRate());
            int secondRate = Integer.valueOf(matchRates.get(1).getRate());

            // LAY targets the team with the higher rate and BACK the team with the lower rate. On
            // a tie both choose the second entry. Example: A at 45 and B at 55 make BACK pick A
            // and LAY pick B.
            if (betType.equalsIgnoreCase("LAY")) {
                if (firstRate > secondRate) {
                    matchBet.setMatch_rate_id(matchRates.get(0).getId());
                    matchBet.setMatch_id(matchRates.get(0).getMatch_id());
                    matchBet.setTeam_id(matchRates.get(0).getTeam_id());
                } else {
                    matchBet.setMatch_rate_id(matchRates.get(1).getId());
                    matchBet.setMatch_id(matchRates.get(1).getMatch_id());
                    matchBet.setTeam_id(matchRates.get(1).getTeam_id());
                }
                matchBet.setCoins_placed(coins);
                return matchBet;
            } else if (betType.equalsIgnoreCase("BACK")) {
                if (firstRate < secondRate) {
                    matchBet.setMatch_rate_id(matchRates.get(0).getId());
                    matchBet.setMatch_id(matchRates.get(0).getMatch_id());
                    matchBet.setTeam_id(matchRates.get(0).getTeam_id());
                } else {
                    matchBet.setMatch_rate_id(matchRates.get(1).getId());
                    matchBet.setMatch_id(matchRates.get(1).getMatch_id());
                    matchBet.setTeam_id(matchRates.get(1).getTeam_id());
                }
                matchBet.setCoins_placed(coins);
                return matchBet;
            } else {
                return null;
            }
        }

        // Returned when fewer than two rates are held, just like an unknown betType.
        return null;
    }

    //Update the potential winning amount
    private void updatePotentialWinnings(String coins) {
        // BACK wins coins × backRate / 100 and risks the stake: 2000 at 45 wins 900 and loses
        // 2000. LAY wins the stake and risks coins × layRate / 100: 2000 at 55 wins 2000 and loses
        // 1100. Both results are truncated to long.
        double coinsPlaced = Double.parseDouble(coins);
        long willWinAmount = 0;
        long willLossAmount = 0;

        if (betType.equalsIgnoreCase("BACK")) {
            double win = coinsPlaced * backRate / 100;
            willWinAmount = (long) win;
            willLossAmount = (long) coinsPlaced;
            mMatchRatePlaceBetTv.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.round_button_background_green));
        } else if (betType.equalsIgnoreCase("LAY")) {
            double win = coinsPlaced;
            willWinAmount = (long) win;
            double loss = coinsPlaced * layRate / 100;
            willLossAmount = (long) loss;
            mMatchRatePlaceBetTv.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.round_button_background_red));
        }
        mMatchRateWonValTv.setText("" + willWinAmount);
        mMatchRateLossValTv.setText("" + willLossAmount);
    }


    @Override
    public void onMatchSessionInfo(final MatchInfoResponse<MatchSessionInfoData> response) {
        if (response != null) {
            String matchId = response.getMatch_id();
            // Responses for any other match id are ignored.
            if (matchId != null && matchId.equalsIgnoreCase(match.getId())) {
                MatchSessionInfoData data = response.getObject();

                if (data != null) {
                    updateSessionData(data);
                    if (data.getRate() != null && data.getRate().size() > 0) {
                        // The BACK tutorial is shown first; the LAY tutorial is shown only after
                        // the BACK flag is set.
                        if (!AppPreferences.getFlag("helpingBackBet")) {
                            showTutorial("Match Back Rate", "Place prediction on Back if you support favourite team to win", "helpingBackBet", mMatchRateBackLayout);
                        } else if (AppPreferences.getFlag("helpingBackBet") && !AppPreferences.getFlag("helpingLayBet")) {
                            showTutorial("Match Lay Rate", "Place prediction on Lay if don't support favourite team to win.", "helpingLayBet", mMatchRateLayLayout);
                        }

                    }

                }
            }
        }
    }

    @Override
    public void onRedeemStatus(RedeemStatus status) {
        if(status!=null) {
            if(status.getFree_bet()!=null) {
                // A free_bet value of "0" means a free bet is available and "1" means none. Any
                // other value leaves the false that loadRedeemStatus set before the request.
                if(status.getFree_bet().equalsIgnoreCase("0")) {
                    hasFreeBet = true;
                } else if(status.getFree_bet().equalsIgnoreCase("1")) {
                    hasFreeBet = false;
                }
            }else {
                hasFreeBet = false;
            }
            newPointsEligible = status.newPointsEligibility();
            // Any non-null first_bet sets firstBet, and nothing here sets it back to false.
            if(status.getFirst_bet()!=null) {
                firstBet = true;
            }
        }

        // After a placed bet or a refresh, only the adapter flags change. Otherwise session info
        // is requested and the adapter rebuilt, and the reply fills the new adapter.
        if(awaitingBetRefresh) {
            awaitingBetRefresh = false;
        } else {
            loadSessionInfo();
            setupSessionRecycler();
        }
        sessionBetAdapter.setFreeBetEnabled(hasFreeBet);
        sessionBetAdapter.setClaimCoinsEnabled(newPointsEligible);
        sessionBetAdapter.noOpFlagChange(firstBet);
        updateFreeBetVisibility();
    }

    public void selectSession(String type, Session session){
        // The selection is stored and applied by updateSessionData when the requested session info
        // arrives.
        pendingSessionSelect = true;
        pendingSessionKey = type;
        pendingSession = session;
        loadSessionInfo();
    }

    public void selectRate(String type, List<MatchRate> rates){
        // Applied in updateMatchRates through applyPendingRateBet once the rates come back with an
        // open status.
        pendingRateRefresh = true;
        pendingBetType = type;
        pendingRates = rates;
        loadSessionInfo();
    }

    @Override
    public void onRefresh(boolean showFreeBet) {
        // Only a refresh that asks for the free bet reloads redeem status, and it keeps the
        // session list as it is.
        if(showFreeBet) {
            awaitingBetRefresh = true;
            loadRedeemStatus();
        }
    }

    @Override
    public void onMatchBetSummary(boolean isSuccess, MatchBetSummary matchBetSummary) {
        // On failure the previous summary and card stay as they were.
        if (isSuccess) {
            betSummary = matchBetSummary;
            showBetSummary(matchBetSummary);
        }
    }

    @Override
    public void onUtilResult(boolean isLive, final ScoreResponse scoreResponse) {
        // Live data is applied. A non-live result in mode "1" clears the board. A non-live result
        // in mode "2" requests the scorecard again with "1" and switches the mode, so the next
        // non-live result clears.
        if (isLive){
            applyLiveScore(scoreResponse);
        }else if(!isLive && refreshMode.equalsIgnoreCase("1")){
            //Now not live
            clearLiveState();
        }else{
            loadMatchRates("1");
            refreshMode = "1";
        }
    }

    @Override
    public boolean canScrollVertically(int position) {
        // Always false.
        return false;
    }

    @Override
    public void onFlingOver(int position, long id) {

    }

    @Override
    public void onCode(int code) {
        // The in-flight flag is cleared for every code, including codes other than the three
        // handled below.
        betInProgress = false;
        switch (code) {
            case 0:
                activity.showMessage(activity, "Coins Not Available.");
                break;
            case 1:
                // Code 1 shows the inline error under the rate panel, and the panel stays open.
                mMatchRateErrMsg.setVisibility(View.VISIBLE);
                break;
            case 2:
                mMatchRateWonValTv.setText("0000");
                mMatchRateLossValTv.setText("0000");
                mMatchrateCoinEt.setText("");
                mMatchRatePlaceBetLayout.setVisibility(View.GONE);
                customNumericMatchRateKeyboard.setVisibility(View.GONE);
                // The View action switches the host to tab index 1.
                activity.showActionMessage(activity, "Your Bet is Placed Successfully.", "View", view -> {
                    matchActivity.selectTab(1);
                });
                BetGuruApplication.logFirebaseEvent("match_bets");
                // Marks the redeem reload as a post-bet refresh so the session list is not
                // rebuilt, then refreshes the summary used for balance checks.
                awaitingBetRefresh = true;
                loadRedeemStatus();
                loadBetSummary();
                break;
        }
    }

    /*
     * Match rate based on offline or online views
     * */
    public void loadMatchRates(String choice) {
        // Requests the scorecard, not rates, passing choice through; the result arrives in
        // onUtilResult. Without a match nothing is sent.
        if (match != null) {
            String token = AppPreferences.getLoginData().getToken();
            String matchId = match.getId();
            new ScoreCardCallback(context, this, activity).loadScoreCard(token, matchId, choice);
        }
    }

    //Handle match commentary response
    @Override
    public void onMatchCommentary(boolean isSuccess, ArrayList<MatchCommentary> matchCommentaries) {
        // Reset even on failure so a later scroll can retry.
        canLoadCommentary = true;
        if (isSuccess) {
            if (!loadingMore) {
                commentaries.clear();
            }
            // A page shorter than the requested 30 means the end was reached. Example: 12 items at
            // offset 60 stop paging.
            if (matchCommentaries.size() < 30) {
                hasMoreCommentary = false;
            }
            if (matchCommentaries.size() != 0) {
                commentaries.addAll(matchCommentaries);
                commentaryAdapter.setCommentaries(commentaries);
                // Only a fresh load updates the top card and scrolls back to the newest item.
                if (!loadingMore) {
                    showLatestCommentary(matchCommentaries.get(0));
                    matchCommentaryRv.scrollToPosition(0);
                }
            } else if (!loadingMore) {
                commentaryAdapter.setCommentaries(commentaries);
                recent_top_commentary.setVisibility(View.GONE);
            }
        }

    }


    //Send service call to get match/session info
    public void loadSessionInfo() {
        String token = AppPreferences.getLoginData().getToken();
        // The request helper has the same simple name as the callback interface, so it is fully
        // qualified; its reply arrives in onMatchSessionInfo.
        in.zaldevel.android.services.api.MatchSessionCallback matchSessionRequest = new in.zaldevel.android.services.api.MatchSessionCallback(context, this, activity);
        if (match != null) {
            matchSessionRequest.fetchMatchSessions(match.getId(), token);
        }

    }

    public void reloadCommentaryFromStart() {
        // A new adapter is created and the paging state reset, so the guard in loadCommentary
        // passes, offset 0 is requested, and onMatchCommentary replaces the list.
        setupCommentaryList();//Reset adapter, listeners
        loadingMore = false;
        hasMoreCommentary = true;
        canLoadCommentary = true; //start from fresh
        commentaryOffset = 0;
        loadCommentary();
    }

    @OnClick(R.id.freeBetCb)
    public void onClickFreeBetCB() {
        // useFreeBet follows the checkbox and is read by validateBetAmount when the bet is built.
        useFreeBet = mFreeBetCb.isChecked();
    }

    @OnClick(R.id.matchRate1000Tv)
    public void onClickMatchRate1000Tv() {

        // Adds 1000 to the current amount, or starts at 1000 when empty. Example: "1500" becomes
        // 2500. Setting the text triggers onTextChangedEditText, which recomputes the winnings for
        // the new amount.
        String currentCoins = mMatchrateCoinEt.getText().toString().trim();
        long newCoins = 1000;
        if (!currentCoins.isEmpty()) {
            newCoins = (long) Double.parseDouble(currentCoins);
            newCoins += 1000;
            updatePotentialWinnings(currentCoins);
        }

        mMatchrateCoinEt.setText("" + newCoins);
    }

    @OnClick(R.id.matchRate2000Tv)
    public void onClickMatchRate2000Tv() {
        // Same as the 1000 button with a step of 2000.
        String currentCoins = mMatchrateCoinEt.getText().toString().trim();
        long newCoins = 2000;
        if (!currentCoins.isEmpty()) {
            newCoins = (long) Double.parseDouble(currentCoins);
            newCoins += 2000;
            updatePotentialWinnings(currentCoins);
        }
        mMatchrateCoinEt.setText("" + newCoins);
    }

    @OnClick(R.id.matchRate5000Tv)
    public void onClickMatchRate5000Tv() {
        // Same as the 1000 button with a step of 5000.
        String currentCoins = mMatchrateCoinEt.getText().toString().trim();
        long newCoins = 5000;
        if (!currentCoins.isEmpty()) {
            newCoins = (long) Double.parseDouble(currentCoins);
            newCoins += 5000;
            updatePotentialWinnings(currentCoins);
        }
        mMatchrateCoinEt.setText("" + newCoins);
    }

    @OnClick(R.id.matchRateBackBtn)
    public void onClickMatchRateBackBtn() {
        // Guests get the guest dialog and betType is not changed.
        if(AppPreferences.getAppStates().isGuestUser()){
            new DialogGuestUser(getContext(),false).show();
        }else {
            betType = "BACK";
            // The button toggles the panel. It opens only while betting is open and the panel is
            // hidden, and it closes a visible panel. With betting closed and the panel hidden it
            // returns without clearing the input.
            if (matchRateOpen && mMatchRatePlaceBetLayout.getVisibility() == View.GONE) {
                customNumericMatchRateKeyboard.setVisibility(View.VISIBLE);
                mMatchRatePlaceBetLayout.setVisibility(View.VISIBLE);
                // The Enter Coins tutorial appears only after the BACK tutorial has been seen and
                // only once.
                if(!AppPreferences.getFlag("helpingEnterCoins")) {
                    if(!AppPreferences.getFlag("helpingBackBet")) {
                    } else if(AppPreferences.getFlag("helpingBackBet")) {
                        showTutorial("Enter Coins", "Enter the amount of coins for your prediction.", "helpingEnterCoins", mMatchRate2000Tv);
                    }
                }
            } else if (mMatchRatePlaceBetLayout.getVisibility() == View.VISIBLE) {
                mMatchRatePlaceBetLayout.setVisibility(View.GONE);
                customNumericMatchRateKeyboard.setVisibility(View.GONE);
            } else {
                return;
            }
            // Opening and closing both clear the amount and the win and loss values.
            resetBetInput();
        }
    }

    @OnClick(R.id.matchRateLayBtn)
    public void onClickMatchRateLayBtn() {
        // Mirrors the back button with betType "LAY"; tapping it while the panel is open closes
        // the panel.
        if(AppPreferences.getAppStates().isGuestUser()){
            new DialogGuestUser(getContext(),false).show();
        }else {
            betType = "LAY";
            if (matchRateOpen && mMatchRatePlaceBetLayout.getVisibility() == View.GONE) {
                customNumericMatchRateKeyboard.setVisibility(View.VISIBLE);
                mMatchRatePlaceBetLayout.setVisibility(View.VISIBLE);
                if(!AppPreferences.getFlag("helpingEnterCoins")) {
                    if(!AppPreferences.getFlag("helpingBackBet")) {
                    } else if(AppPreferences.getFlag("helpingBackBet")) {
                        showTutorial("Enter Coins", "Enter the amount of coins for your prediction.", "helpingEnterCoins", mMatchRate2000Tv);
                    }
                }
            } else if (mMatchRatePlaceBetLayout.getVisibility() == View.VISIBLE) {
                mMatchRatePlaceBetLayout.setVisibility(View.GONE);
                customNumericMatchRateKeyboard.setVisibility(View.GONE);
            } else {
                return;
            }
            resetBetInput();
        }

    }

    @OnClick(R.id.matchRatePlaceBetTv)
    public void onClickMatchRatePlaceBetTv() {
        // Bet limits are fetched first, so validation uses the current limits.
        submitBet();
    }

    @OnClick(R.id.one)
    public void onClickNumberOne() {
        // Each digit button appends to the amount text.
        mMatchrateCoinEt.setText(mMatchrateCoinEt.getText() + "1");
    }

    @OnClick(R.id.two)
    public void onClickNumberTwo() {
        mMatchrateCoinEt.setText(mMatchrateCoinEt.getText() + "2");
    }

    @OnClick(R.id.three)
    public void onClickNumberThree() {
        mMatchrateCoinEt.setText(mMatchrateCoinEt.getText() + "3");
    }

    @OnClick(R.id.four)
    public void onClickNumberFour() {
        mMatchrateCoinEt.setText(mMatchrateCoinEt.getText() + "4");
    }

    @OnClick(R.id.five)
    public void onClickNumberFive() {
        mMatchrateCoinEt.setText(mMatchrateCoinEt.getText() + "5");
    }

    @OnClick(R.id.six)
    public void onClickNumberSix() {
        mMatchrateCoinEt.setText(mMatchrateCoinEt.getText() + "6");
    }

    @OnClick(R.id.seven)
    public void onClickNumberSeven() {
        mMatchrateCoinEt.setText(mMatchrateCoinEt.getText() + "7");
    }

    @OnClick(R.id.eight)
    public void onClickNumberEight() {
        mMatchrateCoinEt.setText(mMatchrateCoinEt.getText() + "8");
    }

    @OnClick(R.id.nine)
    public void onClickNumberNine() {
        mMatchrateCoinEt.setText(mMatchrateCoinEt.getText() + "9");
    }
    @OnClick(R.id.cut)
    public void onClickNumberCut() {
        // Removes the last character; does nothing on empty text.
        String Str = mMatchrateCoinEt.getText().toString();
        int Length = Str.length();
        if(Length!=0)
        {
            StringBuilder stringBuilder = new StringBuilder(Str);
            stringBuilder.deleteCharAt(Length-1);
            mMatchrateCoinEt.setText(stringBuilder.toString());
        }
    }


    @OnClick(R.id.zero)
    public void onClickNumberZero() {
        // Ignored while the amount is empty, so an amount never starts with 0.
        if (mMatchrateCoinEt.getText().toString().length() > 0) {
            mMatchrateCoinEt.setText(mMatchrateCoinEt.getText() + "0");
        }
    }

    @OnClick(R.id.ok_number)
    public void onClickOkBtn() {
        // Hides only the keypad; the amount and the panel stay.
        customNumericMatchRateKeyboard.setVisibility(View.GONE);
    }

    @OnClick(R.id.matchRateCoinEt)
    public void onMatchRateCoinsTvClicked() {
        // Tapping the amount brings the keypad back.
        customNumericMatchRateKeyboard.setVisibility(View.VISIBLE);
    }


    @OnTextChanged(R.id.matchRateCoinEt)
    public void onTextChangedEditText() {
        // An empty amount resets the values to the "0000" placeholders and grays the button.
        // Otherwise winnings are recomputed, and the Place Bet tutorial appears once.
        mMatchRateErrMsg.setVisibility(View.GONE);
        String currentCoins = mMatchrateCoinEt.getText().toString().trim();
        if (currentCoins.isEmpty()) {
            mMatchRateWonValTv.setText("0000");
            mMatchRateLossValTv.setText("0000");
            mMatchRatePlaceBetTv.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.round_btn_background_gray));
        } else {
            updatePotentialWinnings(currentCoins);
            if(!AppPreferences.getFlag("helpingPlaceBet")){
                showTutorial("Place Bet", "Click on button to place prediction.", "helpingPlaceBet", mMatchRatePlaceBetTv);
            }
        }
    }

    /*
     * Set color for profit
     * */
    private void setProfitColor(TextView textView, int outLoss) {
        // Positive outcomes are green, negative are red and zero is black.
        if (outLoss > 0) {
            textView.setTextColor(getResources().getColor(R.color.green));
        } else if (outLoss < 0) {
            textView.setTextColor(getResources().getColor(R.color.red));
        } else {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
    }

    private void updateFreeBetVisibility() {
        // The free-bet row is visible only while redeem status reports a free bet.
        mFreeBetLayout.setVisibility(hasFreeBet ? View.VISIBLE : View.GONE);
    }

    private void setScoreboardVisibility(int status) {
        // Toggles all nine scoreboard sections together; the recent-ball strip is not part of this
        // set.
        mMatchRRRLayout.setVisibility(status);
        mMatchCRRLayout.setVisibility(status);
        mPartnershipLayout.setVisibility(status);
        mBatsmanHeadingLayout.setVisibility(status);
        mStrikerScoreLayout.setVisibility(status);
        mNStrikerScoreLayout.setVisibility(status);
        mLastWicketLayout.setVisibility(status);
        mBowlerHeadingLayout.setVisibility(status);
        mBowlerValLayout.setVisibility(status);
    }

    private void submitBet() {

        String token = AppPreferences.getLoginData().getToken();
        // Limits come back as strings and are parsed as long. A failed call or null response does
        // nothing, so no bet is placed.
        BetLimitCallback betLimitCallback = new BetLimitCallback(context, (success, betLimitResponse) -> {
            if (success && betLimitResponse != null) {
                long minBet = Long.parseLong(betLimitResponse.getLower_limit());
                long maxBet = Long.parseLong(betLimitResponse.getUpper_limit());
                validateBetAmount(minBet, maxBet);
            }

        }, activity);
        betLimitCallback.fetchBetLimit(token);

    }

    //Load Bet summary
    private void loadBetSummary() {
        // Guests have no summary; betSummary then stays null.
        if(!AppPreferences.getAppStates().isGuestUser()){
            String token = AppPreferences.getLoginData().getToken();
            in.zaldevel.android.services.api.MatchBetSummaryCallback matchBetSummaryRequest = new in.zaldevel.android.services.api.MatchBetSummaryCallback(context, activity, this);
            matchBetSummaryRequest.fetchLatestSummary(token, match.getId());
        }

    }

    //Load commentary from service
    private void loadCommentary() {
        // Requests 30 items from commentaryOffset, and only when no request is in flight and more
        // pages remain.
        if (canLoadCommentary && hasMoreCommentary) {
            canLoadCommentary = false;
            in.zaldevel.android.services.api.MatchCommentaryCallback matchCommentaryRequest = new in.zaldevel.android.services.api.MatchCommentaryCallback(context, activity, this);
            matchCommentaryRequest.fetchCommentaries(commentaryOffset, 30, match.getId());
        }
    }

    private void loadRedeemStatus() {
        // Free-bet flags are cleared before the request so an earlier state does not carry over if
        // the reply lacks free_bet.
        hasFreeBet = false;
        useFreeBet = false;
        String token = AppPreferences.getLoginData().getToken();
        in.zaldevel.android.services.api.RedeemStatusCallback redeemStatusRequest = new in.zaldevel.android.services.api.RedeemStatusCallback(context, this, activity);
        redeemStatusRequest.loadRedeemStatus(token);
    }

    //Get match object from bundle
    private void loadMatchObject() {
        // The match is JSON text in the arguments, parsed with the Gson instance from
        // PincodeClient.createGson; later code reads match without a null check.
        String matchString = getArguments().getString("match_object");
        Type type = new com.google.gson.reflect.TypeToken<Match>() {
        }.getType();
        match = PincodeClient.createGson().fromJson(matchString, type);
    }

    private void initView() {
        // Fields come first because context and activity are used by every later step. The match
        // must be loaded before any step reads its id or teams. Socket callbacks are posted to the
        // UI thread, so they run after this method returns and the recent-ball adapter already
        // exists.
        initFields();
        loadMatchObject();
        setupSessionRecycler();
        hideMatchRate();
        initSocket();
        setupRecentBallHistory();
        loadBetSummary();
        loadRedeemStatus();
        loadMatchRates("2");
        refreshMode = "2";
        setupCommentaryList();
        loadCommentary();
    }

    private void initFields() {
        context = getContext();
        // The host must be a MatchActivity, since it is cast to that type for tab switching.
        activity = (MapperActivity) getActivity();
        matchActivity = (MatchActivity) activity;
        matchRates = new ArrayList<>();
        commentaries = new ArrayList<>();
        socket = BetGuruApplication.getSocket();

    }

    private void handleScoreUpdate(String jsonString) {
        // Runs on the socket thread. Malformed text throws JSONException, which is caught, and a
        // valid object is re-serialised and read by Gson into ScoreResponse.
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Type type = new com.google.gson.reflect.TypeToken<ScoreResponse>() {
            }.getType();
            final ScoreResponse update = PincodeClient.createGson().fromJson(jsonObject.toString(),type);
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (update != null) {
                            String mId = update.getMatchId();
                            // Pushes for other matches are ignored. A live push updates the board
                            // and merges new commentary.
                            if (mId != null && mId.equalsIgnoreCase(match.getId())) {
                                if (update.isLive()) {
                                    applyLiveScore(update);
                                    mergeCommentaries(update.getData().getCommentary());
                                }else{
                                    // A non-live push in mode "2" requests the "1" scorecard and
                                    // switches mode; in mode "1" it clears the board.
                                    if(refreshMode.equalsIgnoreCase("2")) {
                                        loadMatchRates("1");
                                        refreshMode = "1";
                                        loadMatchRates("1");
                                    }else if(refreshMode.equalsIgnoreCase("1")){
                                        clearLiveState();
                                    }
                                }
                            }
                        }
                    }
                });
            }
        } catch (JSONException e) {
            System.out.println("Exception: " + e.getLocalizedMessage());
            e.printStackTrace();
        }

    }

    private void handleRateUpdate(String jsonString) {
        try {
            // Same parse path as score updates, into a MatchInfoResponse holding session data.
            JSONObject jsonObject = new JSONObject(jsonString);

            Type matchInfoResponseType = new com.google.gson.reflect.TypeToken<MatchInfoResponse<MatchSessionInfoData>>() {
            }.getType();
            MatchInfoResponse<MatchSessionInfoData> sessionResponse = PincodeClient.createGson().fromJson(jsonObject.toString(), matchInfoResponseType);
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (sessionResponse != null) {
                            String matchId = sessionResponse.getMatch_id();
                            // Only data for this match reaches updateSessionData, and it is
                            // applied on the main thread.
                            if (matchId != null && matchId.equalsIgnoreCase(match.getId())) {
                                MatchSessionInfoData data = sessionResponse.getObject();
                                if (data != null) {
                                    updateSessionData(data);
                                }
                            }
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void applyPendingRateBet(){
        // The stored request is used once. It is replayed as a tap on back or lay only when both
        // stored rate ids match the current ones in the same order, so a selection made on old
        // rates is dropped.
        if(pendingRateRefresh){
            pendingRateRefresh = false;
            //check if same rate is available
            if(pendingRates!=null){
                if(pendingRates.get(0).getId().equalsIgnoreCase(matchRates.get(0).getId())
                    && pendingRates.get(1).getId().equalsIgnoreCase(matchRates.get(1).getId())){
                    if(pendingBetType.equalsIgnoreCase("BACK")){
                        onClickMatchRateBackBtn();
                    }else if(pendingBetType.equalsIgnoreCase("LAY")){
                        onClickMatchRateLayBtn();
                    }
                }
            }

        }
    }

    private void resetBetInput() {
        // Clears the amount and restores the "0000" placeholders.
        mMatchrateCoinEt.setText("");
        mMatchRateWonValTv.setText("0000");
        mMatchRateLossValTv.setText("0000");
    }

    private void setupCommentaryList() {
        // Each call replaces the adapter and adds a scroll listener.
        commentaryAdapter = new MatchCommentaryAdapter(context);
        matchCommentaryRv.setAdapter(commentaryAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        matchCommentaryRv.setLayoutManager(linearLayoutManager);
        matchCommentaryRv.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // A scroll page sets the offset to the number already held. Example: 30 items held
                // means the next request starts at 30.
                loadingMore = true;
                commentaryOffset = commentaries.size();
                loadCommentary();
            }
        });
    }

    public double roundTo(double f, int places) {
        // Scales by 10^places, rounds with Math.round and scales back. Example: roundTo(7.456, 2)
        // gives 745.6, then 746, then 7.46. Negative places throw.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        double value = f * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    private void showTutorial(String title, String message, String flagName, View focusView) {
        // The target view is not clickable while the showcase is up and becomes clickable again
        // when it hides.
        focusView.setClickable(false);
        final com.github.amlcurran.showcaseview.ShowcaseView showcaseView = new com.github.amlcurran.showcaseview.ShowcaseView.Builder(getActivity())
                .build();
        showcaseView.setStyle(R.style.HelpingTheme);
        showcaseView.setHideOnTouchOutside(true);
        showcaseView.setOnShowcaseEventListener(new com.github.amlcurran.showcaseview.OnShowcaseEventListener() {
            @Override
            public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {
            }

            @Override
            public void onShowcaseViewDidHide(com.github.amlcurran.showcaseview.ShowcaseView showcase) {

            }

            @Override
            public void onShowcaseViewHide(com.github.amlcurran.showcaseview.ShowcaseView showcase) {
                focusView.setClickable(true);

                // Hiding records the flag so this tutorial is not shown again, and a finished BACK
                // tutorial leads straight into the LAY one.
                AppPreferences.setFlag(flagName);

                if (flagName.equalsIgnoreCase("helpingBackBet") && !AppPreferences.getFlag("helpingLayBet")) {
                    showTutorial("Match Lay Rate", "Place prediction on Lay if don't support favourite team to win.", "helpingLayBet", mMatchRateLayLayout);
                }
            }

            @Override
            public void onShowcaseViewShow(com.github.amlcurran.showcaseview.ShowcaseView showcase) {

            }
        });
        showcaseView.overrideButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The showcase button hides it and sets all four tutorial flags, so the remaining
                // tutorials are skipped.
                showcaseView.hide();
                AppPreferences.setFlag("helpingBackBet");
                AppPreferences.setFlag("helpingLayBet");
                AppPreferences.setFlag("helpingEnterCoins");
                AppPreferences.setFlag("helpingPlaceBet");

            }
        });
        com.github.amlcurran.showcaseview.targets.ViewTarget target = new com.github.amlcurran.showcaseview.targets.ViewTarget(focusView);
        showcaseView.setShowcase(target, true);
        showcaseView.setContentTitle(title);
        showcaseView.setContentText(message);
        showcaseView.show();
    }

}
