package in.zaldevel.android.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.callback.listener.MatchTabController;
import app.callback.response.MatchCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.FragmentTabAdapter;
import in.zaldevel.android.fragment.LeaderboardFragment;
import in.zaldevel.android.fragment.LiveMatchFragment;
import in.zaldevel.android.fragment.MatchChatsFragment;
import in.zaldevel.android.fragment.MyBetsFragment;
import in.zaldevel.android.fragment.NewScoreCardFragment;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.MatchRate;
import in.zaldevel.android.models.Session;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.MatchInfoCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;
import java.util.List;

/**
 * One match as tabs: Live (0), My Bets (1), Scorecard, Leaderboard and Chat. Opened with
 * "matchId" (or the whole match as "data"); the match is loaded first and every tab gets it as
 * "match_object" and its id as "match_id". Notifications add "isFromNotification",
 * "notificationAction" and a bet preset: "match_bet_placed" (BACK or LAY) with "match_rates", or
 * "session_bet_placed" (YES or NO) with "session_rate".
 */
public class MatchActivity extends MapperActivity implements MatchTabController, MatchCallback {

    ViewPager viewpager;
    SmartTabLayout tabLayout;

    private Match match;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);
        viewpager = findViewById(R.id.match_viewpager);
        tabLayout = findViewById(R.id.match_tabs);
        setupToolbar();

        String matchId = getIntent().getStringExtra("matchId");
        if (matchId == null && getIntent().getStringExtra("data") != null) {
            matchId = PincodeClient.createGson().fromJson(getIntent().getStringExtra("data"), Match.class).getId();
        }
        // The presets are handed over once the live tab's views exist.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f instanceof LiveMatchFragment) {
                    applyNotificationPresets((LiveMatchFragment) f);
                }
            }
        }, false);
        new MatchInfoCallback(this, this, this).loadMatchInfo(AppPreferences.getLoginData().getToken(), matchId);
    }

    private void setupToolbar() {
        getSupportActionBar().setTitle("Live Match");
        Drawable d = getResources().getDrawable(R.drawable.app_color_gradient);
        getSupportActionBar().setBackgroundDrawable(d);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WindowStyler.apply(getWindow());
    }

    private Fragment withMatch(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("match_id", match.getId());
        bundle.putString("match_object", PincodeClient.createGson().toJson(match, Match.class));
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupViewPager() {
        List<FragmentTabAdapter.TabItem> tabs = new ArrayList<>();
        // The order sets the page index: LiveMatchFragment is 0 and MyBetsFragment 1.
        tabs.add(new FragmentTabAdapter.TabItem("Live", () -> withMatch(new LiveMatchFragment())));
        tabs.add(new FragmentTabAdapter.TabItem("My Bets", () -> withMatch(new MyBetsFragment())));
        tabs.add(new FragmentTabAdapter.TabItem("Scorecard", () -> withMatch(new NewScoreCardFragment())));
        tabs.add(new FragmentTabAdapter.TabItem("Leaderboard", () -> withMatch(new LeaderboardFragment())));
        tabs.add(new FragmentTabAdapter.TabItem("Chat", () -> withMatch(new MatchChatsFragment())));
        viewpager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), tabs));
        tabLayout.setViewPager(viewpager);
    }

    /**
     * Used once: a Back/Lay or Yes/No preset opens that bet on the live tab, and a summary
     * notification (action 10) shows My Bets after the tabs are laid out.
     */
    private void applyNotificationPresets(LiveMatchFragment fragment) {
        Intent intent = getIntent();
        if (intent.getStringExtra("match_bet_placed") != null) {
            List<MatchRate> rates = PincodeClient.createGson().fromJson(intent.getStringExtra("match_rates"), new TypeToken<List<MatchRate>>() {
            }.getType());
            fragment.selectRate(intent.getStringExtra("match_bet_placed"), rates);
        } else if (intent.getStringExtra("session_bet_placed") != null) {
            Session session = PincodeClient.createGson().fromJson(intent.getStringExtra("session_rate"), Session.class);
            fragment.selectSession(intent.getStringExtra("session_bet_placed"), session);
        }
        if (intent.getIntExtra("notificationAction", 0) == 10) {
            viewpager.post(() -> selectTab(1));
        }
        intent.removeExtra("match_bet_placed");
        intent.removeExtra("session_bet_placed");
        intent.removeExtra("notificationAction");
    }

    @Override
    public void onMatch(boolean success, Match match) {
        if (success && match != null) {
            this.match = match;
            getSupportActionBar().setTitle(match.getTeamA().getShort_name() + " vs " + match.getTeamB().getShort_name());
            setupViewPager();
        }
    }

    @Override
    public void selectTab(int tab) {
        viewpager.setCurrentItem(tab, true);
    }

    /**
     * Opened from a notification there is no screen below, so back goes to home.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("isFromNotification", false)) {
            navigateTo(HomeNewActivity.class, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
