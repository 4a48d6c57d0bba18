/*
 * Binds the three views of the match history screen into a HistoryFragment and releases them
 * again. The constructor finds each view by id in the given source view and casts it to the
 * field's type, failing if a view is missing. unbind nulls the same three fields and may run only
 * once for each binding object.
 */
package in.zaldevel.android.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.match_history_layout, "field 'rootView'", CoordinatorLayout.class);
    target.mMatchHistoryRv = Utils.findRequiredViewAsType(source, R.id.match_history_rv, "field 'mMatchHistoryRv'", RecyclerView.class);
    target.noMatchTv = Utils.findRequiredViewAsType(source, R.id.no_match_text_tv, "field 'noMatchTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mMatchHistoryRv = null;
    target.noMatchTv = null;
  }
}
