/*
 * Binds the five purchase summary TextViews into PurchaseSummary fields by id and nulls them again
 * on unbind(). There are no listeners, so unbinding only clears fields.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class PurchaseSummary_ViewBinding implements Unbinder {
  private PurchaseSummary target;

  /**
   * Each id must be present in the layout as a TextView, or the lookup throws an exception that
   * names the field.
   */
  public PurchaseSummary_ViewBinding(PurchaseSummary target, View source) {
    this.target = target;

    target.purchaseSummaryproductVal = Utils.findRequiredViewAsType(source, R.id.purchase_summary_product_total_coins_val_tv, "field 'purchaseSummaryproductVal'", TextView.class);
    target.purchaseSummaryDate = Utils.findRequiredViewAsType(source, R.id.purchase_summary_date_val_tv, "field 'purchaseSummaryDate'", TextView.class);
    target.purchaseSummaryOrderNo = Utils.findRequiredViewAsType(source, R.id.purchase_summary_order_no_val_tv, "field 'purchaseSummaryOrderNo'", TextView.class);
    target.purchasedCoinVal = Utils.findRequiredViewAsType(source, R.id.purchased_coins_val, "field 'purchasedCoinVal'", TextView.class);
    target.purchasedPlan = Utils.findRequiredViewAsType(source, R.id.purchased_plans, "field 'purchasedPlan'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseSummary target = this.target;
    // A second unbind() call throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purchaseSummaryproductVal = null;
    target.purchaseSummaryDate = null;
    target.purchaseSummaryOrderNo = null;
    target.purchasedCoinVal = null;
    target.purchasedPlan = null;
  }
}
