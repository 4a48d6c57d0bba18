/*
 * Writes the view with id recyclerView under the given root into
 * TournamentsFragment.mRecyclerView, throwing if it is absent; unbind nulls that field. The target
 * reference also works as a once-only guard: unbind clears it, so calling unbind again throws
 * IllegalStateException.
 */
package in.zaldevel.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class TournamentsFragment_ViewBinding implements Unbinder {
  private TournamentsFragment target;

  public TournamentsFragment_ViewBinding(TournamentsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TournamentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
