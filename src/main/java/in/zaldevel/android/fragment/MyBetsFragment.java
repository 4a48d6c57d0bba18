/*
 * Shows a user's bets on one match: session bets and match bets in two lists, a switch choosing
 * which list is visible, and totals for wins, losses, in-play and remaining coins. The match is
 * parsed from the "match_object" argument in onViewCreated, and for non-guest users requests go
 * out then and again each time the fragment becomes visible with a match loaded. Replies return
 * through the three callback interfaces: a user reply is saved into stored login data and then
 * triggers a bet-coins history request, while onBetCoins fills the totals and the
 * wins-minus-losses figure the share button passes to ShareBetsSummaryDialog.
 */
package in.zaldevel.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;

import app.callback.response.BetCoinsCallback;
import app.callback.response.BetHistoryCallback;
import app.callback.response.UserCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.adapters.betsAdapter.MyBetsMatchBetAdapter;
import in.zaldevel.android.adapters.betsAdapter.MyBetsSessionBetAdapter;
import in.zaldevel.android.dialogs.ShareBetsSummaryDialog;
import in.zaldevel.android.models.BetCoins;
import in.zaldevel.android.models.BetHistoryData;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.MatchBet;
import in.zaldevel.android.models.SessionBet;
import in.zaldevel.android.models.User;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.BetCoinsHistoryCallback;
import in.zaldevel.android.services.api.UsersCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.CountFormatter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyBetsFragment extends ScrollableFragment implements BetHistoryCallback, BetCoinsCallback, UserCallback {

    private Context context;
    private MapperActivity mapperActivity;

    private Match match;

    /**
     * View fields are set by ButterKnife.bind in onCreateView and nulled in onDestroyView, so
     * callbacks arriving later may find them null.
     */
    RecyclerView mSessionRateBetsRv;
    TextView myBetsTotalWinValTv;
    TextView myBetsTotalLossValTv;
    TextView myBetsInPlayValTv;
    TextView myBetsRemainingValTv;
    TextView predictionTv;
    RecyclerView mMatchRateBetsRv;
    FloatingActionButton fabShare;
    Switch predictionToggleSwitch;

    /**
     * Backing lists created in initContext and shared with the adapters; the history callback
     * refills them in place.
     */
    private List<SessionBet> sessionBets;
    private List<MatchBet> matchBets;

    private MyBetsSessionBetAdapter sessionBetAdapter;
    private MyBetsMatchBetAdapter matchBetAdapter;

    Unbinder unbinder;

    /**
     * Wins minus losses from the latest bet-coins reply; stays 0 until one arrives, and that is
     * the value the share dialog receives.
     */
    private int totalCoinsResult = 0;

    public void onClickFabShare() {
        //Share screen
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Any dialog already shown under the "dialog" tag is removed in the same transaction, so
        // only one is shown; the back stack entry lets Back undo the transaction.
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);

        // Create and show the dialog.
        ShareBetsSummaryDialog shareScreenDialogFragment = new ShareBetsSummaryDialog();

        Bundle bundle = new Bundle();
        Type type = new TypeToken<Match>() {
        }.getType();
        // The match goes to the dialog under the key "match", not the "match_object" key this
        // fragment reads.
        bundle.putString("match",
                PincodeClient.createGson().toJson(match, type));
        bundle.putInt("total_coins_result", totalCoinsResult);
        shareScreenDialogFragment.setArguments(bundle);
        shareScreenDialogFragment.show(fragmentTransaction, "dialog");
    }

    /**
     * Checked shows the match bets and unchecked the session bets; exactly one list is visible
     * after each call.
     */
    public void onClickPredictionToggleSwitch() {
        if (predictionToggleSwitch.isChecked()) {
            predictionTv.setText("Match Predictions");
            mMatchRateBetsRv.setVisibility(View.VISIBLE);
            mSessionRateBetsRv.setVisibility(View.GONE);
        } else {
            predictionTv.setText("Session Predictions");
            mMatchRateBetsRv.setVisibility(View.GONE);
            mSessionRateBetsRv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean canScrollVertically(int position) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_bets, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        fabShare.setAlpha(0.85f);
        setupBets();
    }

    /**
     * Each view is null-checked because a reply can arrive after unbind has cleared the fields;
     * remaining coins come from stored login data, not from betCoins, so they show the user last
     * saved by onUser.
     */
    private void updateSummaryViews(BetCoins betCoins) {

        if (myBetsTotalWinValTv != null)
            myBetsTotalWinValTv.setText(CountFormatter.formatCount(betCoins.getTotal_wins()));
        if (myBetsTotalLossValTv != null)
            myBetsTotalLossValTv.setText(CountFormatter.formatCount(betCoins.getTotal_loss()));
        if (myBetsInPlayValTv != null)
            myBetsInPlayValTv.setText(CountFormatter.formatCount(betCoins.getPending_result()));
        if (myBetsRemainingValTv != null)
            myBetsRemainingValTv.setText(CountFormatter.formatCount(AppPreferences.getLoginData().getUser().getCoins()));
    }

    /**
     * Example: 1500 won and 400 lost gives 1100; more losses than wins gives a negative result.
     */
    private void updateTotalResult(BetCoins betCoins) {
        //Total coins result
        totalCoinsResult = betCoins.getTotal_wins() - betCoins.getTotal_loss();
    }

    @Override
    public void onBetCoins(BetCoins betCoins) {
        // A null reply leaves the previous totals and result untouched.
        if (betCoins != null) {
            updateSummaryViews(betCoins);
            updateTotalResult(betCoins);
        }
    }

    /**
     * Each list is replaced only when the reply carries it, keeping the old rows otherwise; the
     * adapters receive the same list objects they were built with.
     */
    @Override
    public void onBetHistory(BetHistoryData betHistoryData) {
        if (betHistoryData != null) {
            if (betHistoryData.getSession_bets() != null) {
                sessionBets.clear();
                sessionBets.addAll(betHistoryData.getSession_bets());

                sessionBetAdapter.setBets(sessionBets);
            }
            if (betHistoryData.getMatch_bets() != null) {
                matchBets.clear();
                matchBets.addAll(betHistoryData.getMatch_bets());

                matchBetAdapter.updateBets(matchBets);
            }
        }
    }

    /**
     * Saving the fresh user before loadSessionBets means a later updateSummaryViews reads the
     * updated coin balance; a null user ends the chain with no further request.
     */
    @Override
    public void onUser(User user) {
        if (user != null) {
            LoginData loginData = AppPreferences.getLoginData();
            loginData.setUser(user);

            AppPreferences.saveLoginData(loginData);

            loadSessionBets();
        }
    }

    @Override
    public void onFlingOver(int position, long id) {

    }

    /**
     * This hint can arrive before onViewCreated, so the match null check skips the refresh until
     * the arguments are parsed; guests never trigger requests.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible && match != null) {
            //Refresh
            if (!AppPreferences.getAppStates().isGuestUser()) {
                loadBetCoins();
                loadMatchBets();
            }
        }
    }

    /**
     * Despite its name, fetches the bet-coins history for this match with the stored token; only
     * onUser calls it.
     */
    private void loadSessionBets() {
        String token = AppPreferences.getLoginData().getToken();
        String matchId = match.getId();

        BetCoinsHistoryCallback betCoinsHistoryCallback = new BetCoinsHistoryCallback(context, this, mapperActivity);
        betCoinsHistoryCallback.fetchBetCoinsHistory(token, matchId);
    }

    /**
     * The request class is fully qualified because BetHistoryCallback already names the imported
     * reply interface. Needs stored login data with a user.
     */
    private void loadMatchBets() {
        String token = AppPreferences.getLoginData().getToken();
        String userId = AppPreferences.getLoginData().getUser().getId();
        String matchId = match.getId();

        in.zaldevel.android.services.api.BetHistoryCallback betHistoryRequest = new in.zaldevel.android.services.api.BetHistoryCallback(context, this, mapperActivity);
        betHistoryRequest.loadBetHistory(token, matchId, userId);
    }

    /**
     * Despite its name, requests the user record by the stored user id; a non-null user handed to
     * onUser is what leads on to loadSessionBets.
     */
    private void loadBetCoins() {
        String token = AppPreferences.getLoginData().getToken();
        String userId = AppPreferences.getLoginData().getUser().getId();

        UsersCallback usersCallback = new UsersCallback(context, this, mapperActivity);
        usersCallback.loadUsers(token, userId);
    }

    private void loadMatchFromArguments() {
        String matchString = getArguments().getString("match_object");
        Type type = new TypeToken<Match>() {
        }.getType();
        match = PincodeClient.createGson().fromJson(matchString, type);
    }

    /**
     * Context, lists and match must be ready before the adapters are built, since each adapter
     * takes them; requests start only after both adapters exist. Guests keep the empty lists and
     * send no requests.
     */
    private void setupBets() {
        initContext();
        loadMatchFromArguments();

        setupSessionBetsList();
        setupMatchBetsList();

        if (!AppPreferences.getAppStates().isGuestUser()) {
            loadBetCoins();
            loadMatchBets();
        }
    }

    private void initContext() {
        context = getContext();
        // The cast requires a MapperActivity host, which the adapters and the request classes also
        // receive.
        mapperActivity = (MapperActivity) getActivity();

        sessionBets = new ArrayList<>();
        matchBets = new ArrayList<>();
    }

    private void setupMatchBetsList() {
        matchBetAdapter = new MyBetsMatchBetAdapter(context, mapperActivity, match, matchBets);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mMatchRateBetsRv.setLayoutManager(mLayoutManager);
        mMatchRateBetsRv.setItemAnimator(new DefaultItemAnimator());
        mMatchRateBetsRv.setAdapter(matchBetAdapter);
    }

    private void setupSessionBetsList() {
        sessionBetAdapter = new MyBetsSessionBetAdapter(context, mapperActivity, match, sessionBets);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mSessionRateBetsRv.setLayoutManager(mLayoutManager);
        mSessionRateBetsRv.setItemAnimator(new DefaultItemAnimator());
        mSessionRateBetsRv.setAdapter(sessionBetAdapter);
    }

}
