package in.zaldevel.android.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.callback.response.MatchCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.FragmentTabAdapter;
import in.zaldevel.android.fragment.RecentScoreCardFragment;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.Score;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.MatchInfoCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.RoundingHelper;
import in.zaldevel.android.view.WindowStyler;

import ru.noties.scrollable.ScrollableLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Score card of a finished match, opened with "matchId" and "match_result" (the result line, ""
 * when there is none); a notification adds "isFromNotification". The match is loaded first, then
 * the header shows both teams and the pager holds its RecentScoreCardFragment, which switches
 * between the two innings itself.
 */
public class ScoreCardActivity extends MapperActivity implements MatchCallback {

  /**
   * These fields are filled by ButterKnife.bind in onCreate.
   */
  ViewPager scoreCardViewpager;
  SmartTabLayout viewpagertab;
  TextView team1Name;
  TextView team2Name;
  CircularImageView team1Image;
  CircularImageView team2Image;
  TextView team1Score;
  TextView team2Score;
  TextView team1Overs;
  TextView team2Overs;
  ScrollableLayout scrollableLayout;

  private Match match;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_score_card);
    ButterKnife.bind(this);
    setupToolbar();
    String matchId = getIntent().getStringExtra("matchId");
    new MatchInfoCallback(this, this, this).loadMatchInfo(AppPreferences.getLoginData().getToken(), matchId);
  }

  private void setupToolbar() {
    getSupportActionBar().setTitle("Scorecard");
    String result = getIntent().getStringExtra("match_result");
    if (result != null && !result.isEmpty()) {
      getSupportActionBar().setSubtitle(result);
    }
    Drawable d = getResources().getDrawable(R.drawable.app_color_gradient);
    getSupportActionBar().setBackgroundDrawable(d);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    WindowStyler.apply(getWindow());
  }

  /**
   * A team that has not batted shows "0/0" and "0 overs", as on the recent results.
   */
  private void showTeamScore(String teamId, TextView scoreTv, TextView oversTv) {
    scoreTv.setText("0/0");
    oversTv.setText("0 overs");
    if (match.getScore() != null) {
      for (Score score : match.getScore()) {
        if (score.getTeam_id().equalsIgnoreCase(teamId)) {
          scoreTv.setText(score.getTotal_runs() + "/" + score.getWickets());
          oversTv.setText(RoundingHelper.roundUp(score.getOvers()) + " overs");
        }
      }
    }
  }

  private void showHeader() {
    team1Name.setText(match.getTeamA().getShort_name());
    team2Name.setText(match.getTeamB().getShort_name());
    ImageLoader.loadCircularImage(match.getTeamA().getImage_id(), team1Image, this);
    ImageLoader.loadCircularImage(match.getTeamB().getImage_id(), team2Image, this);
    showTeamScore(match.getTeamA().getId(), team1Score, team1Overs);
    showTeamScore(match.getTeamB().getId(), team2Score, team2Overs);
  }

  private void setupViewPager() {
    List<FragmentTabAdapter.TabItem> tabs = new ArrayList<>();
    tabs.add(new FragmentTabAdapter.TabItem("Scorecard", new FragmentTabAdapter.FragmentFactory() {
      @Override
      public Fragment createFragment() {
        RecentScoreCardFragment fragment = new RecentScoreCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("match_id", match.getId());
        bundle.putString("match_object", PincodeClient.createGson().toJson(match, Match.class));
        fragment.setArguments(bundle);
        // The header scrolls back in only when the score card is at its top.
        scrollableLayout.setCanScrollVerticallyDelegate(fragment);
        return fragment;
      }
    }));
    scoreCardViewpager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), tabs));
    viewpagertab.setViewPager(scoreCardViewpager);
  }

  @Override
  public void onMatch(boolean success, Match match) {
    if (success && match != null) {
      this.match = match;
      showHeader();
      setupViewPager();
    }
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
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
