/*
 * Holds five RecyclerViews and eight TextViews that FirstInningsFragment_ViewBinding assigns from
 * the layout and nulls on unbind; onUtilResult ignores whatever result it receives.
 */
package in.zaldevel.android.fragment;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.response.UtilResultCallback;
import app.callback.listener.ItemListener;

import in.zaldevel.android.utils.l.ScoreResponse;

public class FirstInningsFragment extends Fragment implements UtilResultCallback, ItemListener {

    RecyclerView mRecentBallHistoryRv;

    RecyclerView mFallWicketRv;

    RecyclerView mOverSummaryRv;

    RecyclerView mBowlerRv;

    RecyclerView mBatsmanScoreInfoRv;

    TextView mTotalScoreInfoTv;

    TextView mTotalScoreTv;

    TextView mExtrasRunTv;

    TextView mExtrasRunDetailTv;

    TextView mScoreTv;

    TextView mOverTv;

    TextView mDidNotBatDetailTv;

    TextView mTeamNameTv;

    /**
     * Both the success flag and the response are ignored, so a result reaching this callback
     * changes nothing.
     */
    @Override
    public void onUtilResult(boolean success, ScoreResponse commonResponse) {
    }
}
