/*
 * Connects FirstInningsFragment to its layout. The constructor looks up thirteen views by their
 * first-inning ids under the given root and stores each one in the matching fragment field. unbind
 * clears target first and then nulls the same thirteen fields, so the fragment keeps no view
 * references afterwards. A second unbind throws, because target is already null.
 */
package in.zaldevel.android.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class FirstInningsFragment_ViewBinding implements Unbinder {

    private FirstInningsFragment target;

    public FirstInningsFragment_ViewBinding(final FirstInningsFragment target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing or the view is not of the given class. One
        // absent view therefore fails the whole bind before the later fields are set, and the
        // string names the field in that error.
        target.mRecentBallHistoryRv = Utils.findRequiredViewAsType(source, R.id.first_inning_recent_ball_history_rv, "field 'mRecentBallHistoryRv'", RecyclerView.class);
        target.mFallWicketRv = Utils.findRequiredViewAsType(source, R.id.first_inning_fall_wicket_rv, "field 'mFallWicketRv'", RecyclerView.class);
        target.mOverSummaryRv = Utils.findRequiredViewAsType(source, R.id.first_innning_over_summary_rv, "field 'mOverSummaryRv'", RecyclerView.class);
        target.mBowlerRv = Utils.findRequiredViewAsType(source, R.id.first_inning_bowler_rv, "field 'mBowlerRv'", RecyclerView.class);
        target.mBatsmanScoreInfoRv = Utils.findRequiredViewAsType(source, R.id.first_inning_batsman_score_info_rv, "field 'mBatsmanScoreInfoRv'", RecyclerView.class);
        target.mTotalScoreInfoTv = Utils.findRequiredViewAsType(source, R.id.first_inning_total_score_info_tv, "field 'mTotalScoreInfoTv'",TextView.class);
        target.mTotalScoreTv = Utils.findRequiredViewAsType(source, R.id.first_inning_total_score_tv, "field 'mTotalScoreTv'", TextView.class);
        target.mExtrasRunTv = Utils.findRequiredViewAsType(source, R.id.first_inning_extras_run_tv, "field 'mExtrasRunTv'", TextView.class);
        target.mExtrasRunDetailTv = Utils.findRequiredViewAsType(source, R.id.first_inning_extras_details_tv, "field 'mExtrasRunDetailTv'", TextView.class);
        target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.first_inning_score_tv, "field 'mScoreTv'", TextView.class);
        target.mOverTv = Utils.findRequiredViewAsType(source, R.id.first_inning_over_tv, "field 'mOverTv'", TextView.class);
        target.mDidNotBatDetailTv = Utils.findRequiredViewAsType(source, R.id.first_inning_did_not_bat_info_tv, "field 'mDidNotBatDetailTv'",TextView.class);
        target.mTeamNameTv = Utils.findRequiredViewAsType(source, R.id.first_inning_team_name_tv, "field 'mTeamNameTv'", TextView.class);
    }

    @Override
    public void unbind() {
        FirstInningsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first is what makes a repeated unbind fail at the check above.
        this.target = null;

        // Dropping these references lets the views be collected once nothing else refers to them.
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
