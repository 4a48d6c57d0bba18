/*
 * Connects an OrderSummaryHolder to the views of a layout_order_item row by looking up each
 * required view by id in source and storing it in the holder's fields. ButterKnife.bind in the
 * holder constructor finds this class by its name. No click listeners are attached, so the row's
 * heart icon and container do nothing here. unbind clears the fields once and throws if called
 * again.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class OrderSummaryAdapter$OrderSummaryHolder_ViewBinding implements Unbinder {
  private OrderSummaryAdapter.OrderSummaryHolder target;

  public OrderSummaryAdapter$OrderSummaryHolder_ViewBinding(
      final OrderSummaryAdapter.OrderSummaryHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.orderItemIv = Utils.findRequiredViewAsType(source, R.id.order_item_iv, "field 'orderItemIv'", ImageView.class);
    target.orderItemCoinIv = Utils.findRequiredViewAsType(source, R.id.order_item_coin_iv, "field 'orderItemCoinIv'", ImageView.class);
    target.orderItemCoinValTv = Utils.findRequiredViewAsType(source, R.id.order_item_coin_val_tv, "field 'orderItemCoinValTv'", TextView.class);
    target.mColorCv = Utils.findRequiredViewAsType(source, R.id.order_item_color_cv, "field 'mColorCv'", CardView.class);
    target.orderItemNameTv = Utils.findRequiredViewAsType(source, R.id.order_item_name_tv, "field 'orderItemNameTv'", TextView.class);
    target.orderItemQntyTv = Utils.findRequiredViewAsType(source, R.id.order_item_qnty_tv, "field 'orderItemQntyTv'", TextView.class);
    target.orderItemQntyValTv = Utils.findRequiredViewAsType(source, R.id.order_item_qnty_val_tv, "field 'orderItemQntyValTv'", TextView.class);
    target.mSizeTv = Utils.findRequiredViewAsType(source, R.id.order_item_size_val_tv, "field 'mSizeTv'", TextView.class);
    target.mExpectedDeliveryDate = Utils.findRequiredViewAsType(source, R.id.expected_delivery_date, "field 'mExpectedDeliveryDate'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSummaryAdapter.OrderSummaryHolder target = this.target;
    // target is cleared before the fields, so a second unbind fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.orderItemIv = null;
    target.orderItemCoinIv = null;
    target.orderItemCoinValTv = null;
    target.mColorCv = null;
    target.orderItemNameTv = null;
    target.orderItemQntyTv = null;
    target.orderItemQntyValTv = null;
    target.mSizeTv = null;
    target.mExpectedDeliveryDate = null;
  }
}
