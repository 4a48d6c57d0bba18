/*
 * Looks up the match_history_layout, match_history_rv and no_match_text_tv views under a root and
 * stores them in UpcomingFragment's rootView, mMatchesRv and noMatchTv; unbind nulls all three.
 */
package in.zaldevel.android.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class UpcomingFragment_ViewBinding implements Unbinder {
  private UpcomingFragment target;

  public UpcomingFragment_ViewBinding(UpcomingFragment target, View source) {
    this.target = target;

    // Looked up as a CoordinatorLayout; the fragment uses it as the anchor for its failure
    // snackbar.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.match_history_layout, "field 'rootView'", CoordinatorLayout.class);
    target.mMatchesRv = Utils.findRequiredViewAsType(source, R.id.match_history_rv, "field 'mMatchesRv'", RecyclerView.class);
    target.noMatchTv = Utils.findRequiredViewAsType(source, R.id.no_match_text_tv, "field 'noMatchTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UpcomingFragment target = this.target;
    // unbind works only once; the cleared target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mMatchesRv = null;
    target.noMatchTv = null;
  }
}
