/*
 * Connects a ProductCoinRangeHolder to its row. The min and max labels and the icon are looked up
 * by id and stored in the holder. The row container is both stored as mItemLayout and given a
 * click listener that calls onClickItemLayout. unbind clears the fields, detaches that listener
 * and throws if run a second time.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class ProductCoinRangeAdapter$ProductCoinRangeHolder_ViewBinding implements Unbinder {
  private ProductCoinRangeAdapter.ProductCoinRangeHolder target;

  private View itemLayoutView;

  public ProductCoinRangeAdapter$ProductCoinRangeHolder_ViewBinding(
      final ProductCoinRangeAdapter.ProductCoinRangeHolder target, View source) {
    this.target = target;

    View view;
    target.productCoinRangeItemMinTv = Utils.findRequiredViewAsType(source, R.id.product_coin_range_item_min_tv, "field 'productCoinRangeItemMinTv'", TextView.class);
    target.productCoinRangeItemMaxTv = Utils.findRequiredViewAsType(source, R.id.product_coin_range_item_max_tv, "field 'productCoinRangeItemMaxTv'", TextView.class);
    // One lookup serves both the field and the click source. castView then checks that the
    // container is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.product_coin_range_item_layout, "field 'mItemLayout' and method 'onClickItemLayout'");
    target.mItemLayout = Utils.castView(view, R.id.product_coin_range_item_layout, "field 'mItemLayout'", LinearLayout.class);
    itemLayoutView = view;
    // Debouncing lets a quick double tap start only one product list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItemLayout();
      }
    });
    target.coin_rangeiv = Utils.findRequiredViewAsType(source, R.id.coin_rangeiv, "field 'coin_rangeiv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductCoinRangeAdapter.ProductCoinRangeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productCoinRangeItemMinTv = null;
    target.productCoinRangeItemMaxTv = null;
    target.mItemLayout = null;
    target.coin_rangeiv = null;

    // itemLayoutView is kept separately so the listener can still be removed after mItemLayout is
    // nulled.
    itemLayoutView.setOnClickListener(null);
    itemLayoutView = null;
  }
}
