/*
 * Binds the two views of a recent-ball row to its holder and releases them again. The constructor
 * looks up each view by ID in the inflated row and stores it in a holder field, and unbind clears
 * the same fields.
 */
package in.zaldevel.android.adapters.scorecardAdapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class RecentBallHistoryAdapter$RecentBallHistoryHolder_ViewBinding implements Unbinder {
    private RecentBallHistoryAdapter.RecentBallHistoryHolder target;

    public RecentBallHistoryAdapter$RecentBallHistoryHolder_ViewBinding(RecentBallHistoryAdapter.RecentBallHistoryHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the quoted field when the ID is
        // missing from the layout or the view has another type.
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.recent_ball_status_tv, "field 'statusTv'", TextView.class);
        target.mViewLayout = Utils.findRequiredViewAsType(source, R.id.recent_ball_status_view_layout, "field 'mViewLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RecentBallHistoryAdapter.RecentBallHistoryHolder target = this.target;
        // Unbind can run only once per binding; a second call finds no target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusTv = null;
        target.mViewLayout = null;
    }
}
