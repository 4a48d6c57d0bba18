/*
 * Attaches LeaderboardFragment's list view. The constructor fills target.leaderBoardRv from
 * source, and unbind later drops it again.
 */
package in.zaldevel.android.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class LeaderboardFragment_ViewBinding implements Unbinder {
  private LeaderboardFragment target;

  @UiThread
  public LeaderboardFragment_ViewBinding(LeaderboardFragment target, View source) {
    this.target = target;

    // Throws if the view is missing from source or is not a RecyclerView.
    target.leaderBoardRv = Utils.findRequiredViewAsType(source, R.id.leaderboard_rv, "field 'leaderBoardRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderboardFragment target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaderBoardRv = null;
  }
}
