/*
 * Connects each view field of a bowler row holder to the TextView with the matching id in the row,
 * and detaches those fields on unbind. The constructor runs from ButterKnife.bind in the holder
 * constructor. unbind works only once, because it clears the target and throws if it is called
 * again.
 */
package in.zaldevel.android.adapters.scorecardAdapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class BowlerAdapter$BowlerHolder_ViewBinding implements Unbinder {
  private BowlerAdapter.BowlerHolder target;

  public BowlerAdapter$BowlerHolder_ViewBinding(BowlerAdapter.BowlerHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw, and the quoted field
    // name appears in that error.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.bowler_info_name_tv, "field 'nameTv'", TextView.class);
    target.overTv = Utils.findRequiredViewAsType(source, R.id.bowler_info_over_tv, "field 'overTv'", TextView.class);
    target.runTv = Utils.findRequiredViewAsType(source, R.id.bowler_info_run_tv, "field 'runTv'", TextView.class);
    target.maidenTv = Utils.findRequiredViewAsType(source, R.id.bowler_info_maiden_tv, "field 'maidenTv'", TextView.class);
    target.wicketTv = Utils.findRequiredViewAsType(source, R.id.bowler_info_wicket_tv, "field 'wicketTv'", TextView.class);
    target.ERTv = Utils.findRequiredViewAsType(source, R.id.bowler_info_e_r_tv, "field 'ERTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BowlerAdapter.BowlerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.overTv = null;
    target.runTv = null;
    target.maidenTv = null;
    target.wicketTv = null;
    target.ERTv = null;
  }
}
