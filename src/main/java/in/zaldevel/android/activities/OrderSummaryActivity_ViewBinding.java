/*
 * Connects OrderSummaryActivity to its layout for ButterKnife. The constructor looks up the date,
 * order number, total coins and items list views by id and stores them in the activity's fields,
 * and unbind() sets those fields back to null.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class OrderSummaryActivity_ViewBinding implements Unbinder {
  private OrderSummaryActivity target;

  public OrderSummaryActivity_ViewBinding(OrderSummaryActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view has the wrong type.
    target.mOrderdateTv = Utils.findRequiredViewAsType(source, R.id.order_summary_date_val_tv, "field 'mOrderdateTv'", TextView.class);
    target.mOrderNoTv = Utils.findRequiredViewAsType(source, R.id.order_summary_order_no_val_tv, "field 'mOrderNoTv'", TextView.class);
    target.orderSummaryProductTotalCoinsValTv = Utils.findRequiredViewAsType(source, R.id.order_summary_product_total_coins_val_tv, "field 'orderSummaryProductTotalCoinsValTv'", TextView.class);
    target.orderSummaryItemsRv = Utils.findRequiredViewAsType(source, R.id.order_summary_items_rv, "field 'orderSummaryItemsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderSummaryActivity target = this.target;
    // A second unbind() fails here because the first call already set target to null, so bindings
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderdateTv = null;
    target.mOrderNoTv = null;
    target.orderSummaryProductTotalCoinsValTv = null;
    target.orderSummaryItemsRv = null;
  }
}
