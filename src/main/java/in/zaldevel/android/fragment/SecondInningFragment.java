/*
 * Fragment holding the view references of an innings scorecard: text fields for team, did-not-bat,
 * score, overs, extras and totals, and five lists. SecondInningFragment_ViewBinding writes these
 * package-private fields directly from the layout and nulls them on unbind.
 */
package in.zaldevel.android.fragment;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.listener.ItemListener;
import app.callback.response.UtilResultCallback;

import in.zaldevel.android.utils.l.ScoreResponse;

public class SecondInningFragment extends Fragment implements UtilResultCallback, ItemListener {

    TextView mTeamNameTv;
    TextView mDidNotBatDetailTv;
    TextView mScoreTv;
    TextView mOverTv;
    TextView mExtrasRunTv;
    TextView mExtrasRunDetailTv;
    TextView mTotalScoreTv;
    TextView mTotalScoreInfoTv;
    RecyclerView mBatsmanScoreInfoRv;
    RecyclerView mBowlerRv;
    RecyclerView mOverSummaryRv;
    RecyclerView mFallWicketRv;
    RecyclerView mRecentBallHistoryRv;

    @Override
    public void onUtilResult(boolean success, ScoreResponse commonResponse) {
    }
}
