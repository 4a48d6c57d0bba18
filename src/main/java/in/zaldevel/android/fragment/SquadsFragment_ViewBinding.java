/*
 * Binds SquadsFragment.squadRv to the squad_rv view under a given root and nulls it on unbind. A
 * failed lookup throws, and a second unbind throws IllegalStateException because the first call
 * cleared the target.
 */
package in.zaldevel.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class SquadsFragment_ViewBinding implements Unbinder {
  private SquadsFragment target;

  public SquadsFragment_ViewBinding(SquadsFragment target, View source) {
    this.target = target;

    target.squadRv = Utils.findRequiredViewAsType(source, R.id.squad_rv, "field 'squadRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SquadsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.squadRv = null;
  }
}
