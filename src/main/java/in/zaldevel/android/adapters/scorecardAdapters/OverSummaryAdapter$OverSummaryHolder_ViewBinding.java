/*
 * Connects the over, total runs, wickets and runs text views of an over summary row holder to the
 * views with matching ids, and detaches them on unbind. The constructor runs from ButterKnife.bind
 * in the holder constructor. unbind works only once: it clears the target and throws if it is
 * called again.
 */
package in.zaldevel.android.adapters.scorecardAdapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class OverSummaryAdapter$OverSummaryHolder_ViewBinding implements Unbinder {
  private OverSummaryAdapter.OverSummaryHolder target;

  public OverSummaryAdapter$OverSummaryHolder_ViewBinding(
      OverSummaryAdapter.OverSummaryHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name appears in that error.
    target.overTv = Utils.findRequiredViewAsType(source, R.id.over_sum_over_tv, "field 'overTv'", TextView.class);
    target.totalRunTv = Utils.findRequiredViewAsType(source, R.id.over_sum_total_run_tv, "field 'totalRunTv'", TextView.class);
    target.wicketTv = Utils.findRequiredViewAsType(source, R.id.over_sum_wicket_tv, "field 'wicketTv'", TextView.class);
    target.runTv = Utils.findRequiredViewAsType(source, R.id.over_sum_run_tv, "field 'runTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OverSummaryAdapter.OverSummaryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overTv = null;
    target.totalRunTv = null;
    target.wicketTv = null;
    target.runTv = null;
  }
}
