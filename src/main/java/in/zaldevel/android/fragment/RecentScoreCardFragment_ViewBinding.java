/*
 * Attaches RecentScoreCardFragment to its scorecard layout. The constructor stores four
 * RecyclerViews, two team score layouts, a set of TextViews, two CheckBoxes and a BarChart in the
 * fragment's fields. It also wires clicks on the two layouts and check changes on the two boxes to
 * fragment methods. The four views that carry listeners are kept in this object's own fields, so
 * unbind can detach the listeners after it has nulled the fragment's fields.
 */
package in.zaldevel.android.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

import in.zaldevel.android.R;

public class RecentScoreCardFragment_ViewBinding implements Unbinder {
  private RecentScoreCardFragment target;

  /**
   * Kept only for unbind, which still needs these views after target's fields are cleared.
   */
  private View team1ScoreLayoutView;
  private View team2ScoreLayoutView;
  private View overSummaryTeam1CbView;
  private View overSummaryTeam2CbView;

  /**
   * target is final so the anonymous listeners below can capture it; each listener keeps a
   * reference to the fragment until unbind removes it.
   */
  public RecentScoreCardFragment_ViewBinding(final RecentScoreCardFragment target, View source) {
    this.target = target;

    target.mBowlerRv = Utils.findRequiredViewAsType(source, R.id.first_inning_bowler_rv, "field 'mBowlerRv'", RecyclerView.class);
    target.mBatsmanScoreInfoRv = Utils.findRequiredViewAsType(source, R.id.first_inning_batsman_score_info_rv, "field 'mBatsmanScoreInfoRv'", RecyclerView.class);
    target.mFallWicketRv = Utils.findRequiredViewAsType(source, R.id.first_inning_fall_wicket_rv, "field 'mFallWicketRv'", RecyclerView.class);
    target.mOverSummaryRv = Utils.findRequiredViewAsType(source, R.id.first_innning_over_summary_rv, "field 'mOverSummaryRv'", RecyclerView.class);
    // One lookup serves both the field and the listener; the description names the field and the
    // method, so a missing id gives an error that points at both.
    View view = Utils.findRequiredView(source, R.id.scorecard_team1_score_layout, "field 'mTeam1ScoreLayout' and method 'onClickTeam1ExpandIv'");
    // castView checks that the found view is a RelativeLayout and throws otherwise.
    target.mTeam1ScoreLayout = Utils.castView(view, R.id.scorecard_team1_score_layout, "field 'mTeam1ScoreLayout'", RelativeLayout.class);
    team1ScoreLayoutView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before doClick calls into the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeam1ExpandIv();
      }
    });
    // Same pattern for the second team's layout, reusing the local view variable.
    view = Utils.findRequiredView(source, R.id.scorecard_team2_score_layout, "field 'mTeam2ScoreLayout' and method 'onClickTeam2ExpandIv'");
    target.mTeam2ScoreLayout = Utils.castView(view, R.id.scorecard_team2_score_layout, "field 'mTeam2ScoreLayout'", RelativeLayout.class);
    team2ScoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeam2ExpandIv();
      }
    });
    target.mTeam1NameTv = Utils.findRequiredViewAsType(source, R.id.scorecard_team1_name_tv, "field 'mTeam1NameTv'", TextView.class);
    target.mTeam2NameTv = Utils.findRequiredViewAsType(source, R.id.scorecard_team2_name_tv, "field 'mTeam2NameTv'", TextView.class);
    target.mTeam1ScoreTv = Utils.findRequiredViewAsType(source, R.id.scorecard_team1_score_tv, "field 'mTeam1ScoreTv'", TextView.class);
    target.mTeam2ScoreTv = Utils.findRequiredViewAsType(source, R.id.scorecard_team2_score_tv, "field 'mTeam2ScoreTv'", TextView.class);
    target.mTeam1OverTv = Utils.findRequiredViewAsType(source, R.id.scorecard_team1_overs_tv, "field 'mTeam1OverTv'", TextView.class);
    target.mTeam2OverTv = Utils.findRequiredViewAsType(source, R.id.scorecard_team2_overs_tv, "field 'mTeam2OverTv'", TextView.class);
    target.mTeam1DashTv = Utils.findRequiredViewAsType(source, R.id.scorecard_team1__tv, "field 'mTeam1DashTv'", TextView.class);
    target.mTeam2DashTv = Utils.findRequiredViewAsType(source, R.id.scorecard_team2__tv, "field 'mTeam2DashTv'", TextView.class);
    target.mTeam2YetToBatTv = Utils.findRequiredViewAsType(source, R.id.tv_yet_to_bat, "field 'mTeam2YetToBatTv'", TextView.class);
    target.mExtrasRunTv = Utils.findRequiredViewAsType(source, R.id.first_inning_extras_run_tv, "field 'mExtrasRunTv'", TextView.class);
    target.mExtrasRunDetailTv = Utils.findRequiredViewAsType(source, R.id.first_inning_extras_details_tv, "field 'mExtrasRunDetailTv'", TextView.class);
    target.mYetToBatPlayerListTv = Utils.findRequiredViewAsType(source, R.id.scorecard_yet_to_bat_player_list_tv, "field 'mYetToBatPlayerListTv'", TextView.class);
    target.over_summary_team1 = Utils.findRequiredViewAsType(source, R.id.over_summary_text_team1, "field 'over_summary_team1'", TextView.class);
    target.over_summary_team2 = Utils.findRequiredViewAsType(source, R.id.over_summary_text_team2, "field 'over_summary_team2'", TextView.class);
    // Same single lookup for the checkbox: it is cast to CheckBox for the field, but the listener
    // is registered below through CompoundButton, which declares it.
    view = Utils.findRequiredView(source, R.id.over_summary_team1_cb, "field 'overSummaryTeam1Cb' and method 'onCheckOverSummaryTeam1Cb'");
    target.overSummaryTeam1Cb = Utils.castView(view, R.id.over_summary_team1_cb, "field 'overSummaryTeam1Cb'", CheckBox.class);
    overSummaryTeam1CbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The new checked state p1 is dropped, and the fragment method gets no argument. Android
        // also fires this listener when setChecked changes the state in code, so setting the box
        // from code calls back into the fragment.
        target.onCheckOverSummaryTeam1Cb();
      }
    });
    view = Utils.findRequiredView(source, R.id.over_summary_team2_cb, "field 'overSummaryTeam2Cb' and method 'onCheckOverSummaryTeam2Cb'");
    target.overSummaryTeam2Cb = Utils.castView(view, R.id.over_summary_team2_cb, "field 'overSummaryTeam2Cb'", CheckBox.class);
    overSummaryTeam2CbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Same as the first box, for the second team.
        target.onCheckOverSummaryTeam2Cb();
      }
    });
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_over_summary, "field 'mBarChart'", BarChart.class);
  }

  @Override
  public void unbind() {
    RecentScoreCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is nulled before any field is touched, so a second unbind throws.
    this.target = null;

    target.mBowlerRv = null;
    target.mBatsmanScoreInfoRv = null;
    target.mFallWicketRv = null;
    target.mOverSummaryRv = null;
    target.mTeam1ScoreLayout = null;
    target.mTeam2ScoreLayout = null;
    target.mTeam1NameTv = null;
    target.mTeam2NameTv = null;
    target.mTeam1ScoreTv = null;
    target.mTeam2ScoreTv = null;
    target.mTeam1OverTv = null;
    target.mTeam2OverTv = null;
    target.mTeam1DashTv = null;
    target.mTeam2DashTv = null;
    target.mTeam2YetToBatTv = null;
    target.mExtrasRunTv = null;
    target.mExtrasRunDetailTv = null;
    target.mYetToBatPlayerListTv = null;
    target.over_summary_team1 = null;
    target.over_summary_team2 = null;
    target.overSummaryTeam1Cb = null;
    target.overSummaryTeam2Cb = null;
    target.mBarChart = null;

    // Listeners are removed through the stored views because the fragment's fields are already
    // null here; afterwards these views no longer hold the fragment through their listeners.
    team1ScoreLayoutView.setOnClickListener(null);
    team1ScoreLayoutView = null;
    team2ScoreLayoutView.setOnClickListener(null);
    team2ScoreLayoutView = null;
    ((CompoundButton) overSummaryTeam1CbView).setOnCheckedChangeListener(null);
    overSummaryTeam1CbView = null;
    ((CompoundButton) overSummaryTeam2CbView).setOnCheckedChangeListener(null);
    overSummaryTeam2CbView = null;
  }
}
