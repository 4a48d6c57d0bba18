/*
 * Assigns MatchPlayersInfoFragment's nested scroll view and expandable layout from the inflated
 * layout, throwing if either id is missing or has the wrong type, and nulls both on unbind.
 */
package in.zaldevel.android.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import iammert.com.expandablelib.ExpandableLayout;

import in.zaldevel.android.R;

public class MatchPlayersInfoFragment_ViewBinding implements Unbinder {
  private MatchPlayersInfoFragment target;

  public MatchPlayersInfoFragment_ViewBinding(MatchPlayersInfoFragment target, View source) {
    this.target = target;

    target.nestedSV = Utils.findRequiredViewAsType(source, R.id.nestedSV, "field 'nestedSV'", NestedScrollView.class);
    // The layout id el is bound to the expandableLayout field.
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.el, "field 'expandableLayout'", ExpandableLayout.class);
  }

  @Override
  public void unbind() {
    MatchPlayersInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw.
    this.target = null;

    target.nestedSV = null;
    target.expandableLayout = null;
  }
}
