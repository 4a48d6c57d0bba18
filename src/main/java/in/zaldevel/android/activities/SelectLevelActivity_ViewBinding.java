/*
 * Finds the level RecyclerView in the root view and stores it in mLevelRv. unbind clears that
 * field and the activity reference, and a second unbind throws IllegalStateException.
 */
package in.zaldevel.android.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class SelectLevelActivity_ViewBinding implements Unbinder {
  private SelectLevelActivity target;

  public SelectLevelActivity_ViewBinding(SelectLevelActivity target, View source) {
    this.target = target;

    target.mLevelRv = Utils.findRequiredViewAsType(source, R.id.select_level_rv, "field 'mLevelRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLevelRv = null;
  }
}
