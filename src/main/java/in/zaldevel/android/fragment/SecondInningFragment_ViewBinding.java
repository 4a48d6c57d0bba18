/*
 * Connects a SecondInningFragment's thirteen view fields to views in an inflated layout, and later
 * disconnects them. The constructor looks up each id under the given root view and writes the
 * result straight into the fragment's package-private fields. unbind reverses this by nulling the
 * same thirteen fields. Construction must come first, and unbind may run only once per binder.
 */
package in.zaldevel.android.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class SecondInningFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; the constructor sets it and unbind nulls it, so null means the
   * bindings are already cleared.
   */
  private SecondInningFragment target;

  public SecondInningFragment_ViewBinding(SecondInningFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id makes it throw, and the quoted text names the failing
    // field in the message.
    target.mRecentBallHistoryRv = Utils.findRequiredViewAsType(source, R.id.second_inning_recent_ball_history_rv, "field 'mRecentBallHistoryRv'", RecyclerView.class);
    target.mFallWicketRv = Utils.findRequiredViewAsType(source, R.id.second_inning_fall_wicket_rv, "field 'mFallWicketRv'", RecyclerView.class);
    target.mOverSummaryRv = Utils.findRequiredViewAsType(source, R.id.second_inning_over_summary_rv, "field 'mOverSummaryRv'", RecyclerView.class);
    target.mBowlerRv = Utils.findRequiredViewAsType(source, R.id.second_inning_bowler_rv, "field 'mBowlerRv'", RecyclerView.class);
    target.mBatsmanScoreInfoRv = Utils.findRequiredViewAsType(source, R.id.second_inning_batsman_score_info_rv, "field 'mBatsmanScoreInfoRv'", RecyclerView.class);
    target.mTotalScoreInfoTv = Utils.findRequiredViewAsType(source, R.id.second_inning_total_score_info_tv, "field 'mTotalScoreInfoTv'", TextView.class);
    target.mTotalScoreTv = Utils.findRequiredViewAsType(source, R.id.second_inning_total_score_tv, "field 'mTotalScoreTv'", TextView.class);
    target.mExtrasRunTv = Utils.findRequiredViewAsType(source, R.id.second_inning_extras_run_tv, "field 'mExtrasRunTv'", TextView.class);
    target.mExtrasRunDetailTv = Utils.findRequiredViewAsType(source, R.id.second_inning_extras_details_tv, "field 'mExtrasRunDetailTv'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.second_inning_score_tv, "field 'mScoreTv'", TextView.class);
    target.mOverTv = Utils.findRequiredViewAsType(source, R.id.second_inning_over_tv, "field 'mOverTv'", TextView.class);
    target.mDidNotBatDetailTv = Utils.findRequiredViewAsType(source, R.id.second_inning_did_not_bat_info_tv, "field 'mDidNotBatDetailTv'", TextView.class);
    target.mTeamNameTv = Utils.findRequiredViewAsType(source, R.id.second_inning_team_name_tv, "field 'mTeamNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondInningFragment target = this.target;
    // A second unbind fails fast here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binder's hold on the fragment and marks it spent before the fields are released.
    this.target = null;

    // Nulling the view fields keeps the fragment from holding the old view hierarchy after its
    // view is gone.
    target.mRecentBallHistoryRv = null;
    target.mFallWicketRv = null;
    target.mOverSummaryRv = null;
    target.mBowlerRv = null;
    target.mBatsmanScoreInfoRv = null;
    target.mTotalScoreInfoTv = null;
    target.mTotalScoreTv = null;
    target.mExtrasRunTv = null;
    target.mExtrasRunDetailTv = null;
    target.mScoreTv = null;
    target.mOverTv = null;
    target.mDidNotBatDetailTv = null;
    target.mTeamNameTv = null;
  }
}
