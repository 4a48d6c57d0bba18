/*
 * Shows two horizontal rows of matches on the home screen: recent matches that have a result, and
 * upcoming fixtures. Once the view is bound, both adapters are built over empty lists and two
 * requests go out, each for 12 matches from offset 0 with the stored login token. Replies come in
 * through onMatchInfo, which fills the recent row, and onMatchInfoList, which fills the fixtures.
 * A null reply shows a Snackbar on rootView; otherwise the shared list is refilled and passed to
 * its adapter. An empty fixture list hides both the fixtures heading and its row.
 */
package in.zaldevel.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import app.callback.response.MatchInfoCallback;
import app.callback.response.MatchInfoListCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.activities.SpacingItemDecoration;
import in.zaldevel.android.adapters.RecentMatchesAdapter;
import in.zaldevel.android.adapters.UpcomingMatchesAdapter;
import in.zaldevel.android.models.MatchInfo;
import in.zaldevel.android.services.api.MatchHistoryCallback;
import in.zaldevel.android.services.api.MatchesCallback;
import in.zaldevel.android.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentUpdated extends Fragment implements MatchInfoCallback, MatchInfoListCallback {

    CoordinatorLayout rootView;
    RecyclerView homeRecentMatchesRv;
    RecyclerView homeFixturesMatchesRv;
    TextView fixturesTextTv;

    private RecentMatchesAdapter recentMatchesAdapter;
    private UpcomingMatchesAdapter upcomingMatchesAdapter;
    private Context context;
    private MapperActivity activity;
    private boolean loggedIn;

    /**
     * Never changed in this class, so both requests ask for the first page.
     */
    private int offset = 0;

    private List<MatchInfo> recentMatches;
    private List<MatchInfo> upcomingMatches;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_updated,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        setUpViews();
    }

    /**
     * Removes the matches without a result from the list
     * @param matchInfos list to be updated
     * @return list with only resulted matches
     */
    private List<MatchInfo> removeUnresultedMatches(List<MatchInfo> matchInfos) {
        // Changes the given list in place and returns that same list. Stepping i back after a
        // removal stops the element that slides into slot i from being skipped. Example: for [A no
        // result, B no result, C], A is removed, i returns to 0, B is removed, then C is checked
        // and kept.
        for (int i = 0; i < matchInfos.size(); i++) {
            if (matchInfos.get(i).getResult() == null) {
                matchInfos.remove(i);
                i--;
            }
        }
        return matchInfos;
    }

    /**
     * Asks for 12 matches from offset, passing two empty lists and null for the last two
     * arguments. The token comes straight from the stored login data.
     */
    private void loadRecentMatches() {
        String token = AppPreferences.getLoginData().getToken();

        new MatchHistoryCallback(context, this, activity)
                .loadMatchHistory(token, offset, 12, new ArrayList<>(),
                        new ArrayList<>(), null, null);
    }

    private void loadUpcomingMatches() {
        String token = AppPreferences.getLoginData().getToken();

        new MatchesCallback(context, this, activity)
                .loadMatches(token, offset, 12, null, null);
    }

    /**
     * Both adapters are created before the two requests are sent, so the reply handlers find them
     * in place.
     */
    private void setUpViews() {
        initState();

        setUpRecentMatchesList();
        setUpFixturesList();

        loadRecentMatches();
        loadUpcomingMatches();
    }

    /**
     * Creates the two lists that the adapters are built on and that the reply handlers later
     * refill. The host must be a MapperActivity, or the cast throws.
     */
    private void initState() {
        context = getContext();
        activity = (MapperActivity) getActivity();
        loggedIn = AppPreferences.getAppStates().isLoginDisplayed();
        if (loggedIn) {
            AppPreferences.getLoginData().getToken();
        }
        recentMatches = new ArrayList<>();
        upcomingMatches = new ArrayList<>();
    }

    private void setUpRecentMatchesList() {
        recentMatchesAdapter = new RecentMatchesAdapter(context, recentMatches);
        // A horizontal layout makes the recent matches a single row that scrolls sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        SpacingItemDecoration decoration
                = new SpacingItemDecoration(context, R.dimen.mar_3);
        homeRecentMatchesRv.addItemDecoration(decoration);

        homeRecentMatchesRv.setLayoutManager(layoutManager);

        homeRecentMatchesRv.setItemAnimator(new DefaultItemAnimator());
        homeRecentMatchesRv.setAdapter(recentMatchesAdapter);
    }

    private void setUpFixturesList() {
        upcomingMatchesAdapter = new UpcomingMatchesAdapter(context, upcomingMatches);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        SpacingItemDecoration decoration
                = new SpacingItemDecoration(context, R.dimen.mar_3);
        homeFixturesMatchesRv.addItemDecoration(decoration);

        homeFixturesMatchesRv.setLayoutManager(layoutManager);

        homeFixturesMatchesRv.setItemAnimator(new DefaultItemAnimator());
        homeFixturesMatchesRv.setAdapter(upcomingMatchesAdapter);
    }

    @Override
    public void onMatchInfo(List<MatchInfo> matchInfoList) {
        if (matchInfoList != null) {
            recentMatches.clear();
            recentMatches.addAll(removeUnresultedMatches(matchInfoList));
            recentMatchesAdapter.replaceMatches(recentMatches);
        } else {
            Snackbar.make(rootView, "Unable to fetch recent matches!", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onMatchInfoList(List<MatchInfo> matchInfoList) {
        if (matchInfoList != null) {
            // An empty reply hides the heading and the row and keeps the old items; a non-empty
            // one shows both again and replaces the items.
            if (matchInfoList.size() == 0) {
                fixturesTextTv.setVisibility(View.GONE);
                homeFixturesMatchesRv.setVisibility(View.GONE);
            } else {
                fixturesTextTv.setVisibility(View.VISIBLE);
                homeFixturesMatchesRv.setVisibility(View.VISIBLE);
                upcomingMatches.clear();
                upcomingMatches.addAll(matchInfoList);
                upcomingMatchesAdapter.updateMatches(upcomingMatches);
            }
        } else {
            Snackbar.make(rootView, "Unable to fetch upcoming matches!", Snackbar.LENGTH_LONG).show();
        }
    }
}
