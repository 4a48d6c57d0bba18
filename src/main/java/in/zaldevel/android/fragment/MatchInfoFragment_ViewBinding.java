/*
 * Attaches the recycler view of a MatchInfoFragment from its inflated layout and detaches it on
 * unbind; the lookup throws if the id is missing or the view is not a RecyclerView.
 */
package in.zaldevel.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class MatchInfoFragment_ViewBinding implements Unbinder {
  private MatchInfoFragment target;

  public MatchInfoFragment_ViewBinding(MatchInfoFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MatchInfoFragment target = this.target;
    // Nulling target before the field makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
