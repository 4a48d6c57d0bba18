/*
 * Connects an OrderItemHolder to the views of one inflated row. The constructor looks up each
 * required view by id in source, casts it and stores it in the holder's package-visible fields. It
 * then attaches two click listeners that call back into the holder. ButterKnife.bind in the holder
 * constructor finds this class by its name and calls that constructor. unbind reverses the work
 * and may run once per binding. After it runs, the holder fields are null and the two clickable
 * views no longer forward clicks.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class OrderItemAdapter$OrderItemHolder_ViewBinding implements Unbinder {
  private OrderItemAdapter.OrderItemHolder target;

  private View favView;

  private View itemLayoutView;

  public OrderItemAdapter$OrderItemHolder_ViewBinding(final OrderItemAdapter.OrderItemHolder target,
      View source) {
    this.target = target;

    View view;
    target.orderItemIv = Utils.findRequiredViewAsType(source, R.id.order_item_iv, "field 'orderItemIv'", ImageView.class);
    target.orderItemCoinIv = Utils.findRequiredViewAsType(source, R.id.order_item_coin_iv, "field 'orderItemCoinIv'", ImageView.class);
    target.orderItemCoinValTv = Utils.findRequiredViewAsType(source, R.id.order_item_coin_val_tv, "field 'orderItemCoinValTv'", TextView.class);
    target.orderItemNameTv = Utils.findRequiredViewAsType(source, R.id.order_item_name_tv, "field 'orderItemNameTv'", TextView.class);
    target.orderItemQntyTv = Utils.findRequiredViewAsType(source, R.id.order_item_qnty_tv, "field 'orderItemQntyTv'", TextView.class);
    target.orderItemQntyValTv = Utils.findRequiredViewAsType(source, R.id.order_item_qnty_val_tv, "field 'orderItemQntyValTv'", TextView.class);
    target.mColorCv = Utils.findRequiredViewAsType(source, R.id.order_item_color_cv, "field 'mColorCv'", CardView.class);
    target.mSizeTv = Utils.findRequiredViewAsType(source, R.id.order_item_size_val_tv, "field 'mSizeTv'", TextView.class);
    // The view is fetched once and kept in view so it can serve as both the mFavIv field and the
    // click source. The description string names both uses in the error raised if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.order_item_fav_iv, "field 'mFavIv' and method 'onClickWishListIv'");
    target.mFavIv = Utils.castView(view, R.id.order_item_fav_iv, "field 'mFavIv'", ImageView.class);
    // Kept so unbind can still detach the listener after the holder's mFavIv field has been
    // nulled.
    favView = view;
    // DebouncingOnClickListener drops a second tap that arrives before its reset runs on the main
    // thread, so a quick double tap reaches onClickWishListIv once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWishListIv();
      }
    });
    target.mExpectedDeliveryDate = Utils.findRequiredViewAsType(source, R.id.expected_delivery_date, "field 'mExpectedDeliveryDate'", TextView.class);
    // The row container is only a click source and the holder has no field for it, so only the
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.order_item_layout, "method 'onClickItemLayout'");
    itemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItemLayout();
      }
    });
  }

  @Override
  public void unbind() {
    OrderItemAdapter.OrderItemHolder target = this.target;
    // target is read and cleared before any field, so a second unbind fails at once with
    // IllegalStateException instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderItemIv = null;
    target.orderItemCoinIv = null;
    target.orderItemCoinValTv = null;
    target.orderItemNameTv = null;
    target.orderItemQntyTv = null;
    target.orderItemQntyValTv = null;
    target.mColorCv = null;
    target.mSizeTv = null;
    target.mFavIv = null;
    target.mExpectedDeliveryDate = null;

    // Listeners are removed before the references are dropped, so the row views stop holding
    // anonymous listeners that capture the holder.
    favView.setOnClickListener(null);
    favView = null;
    itemLayoutView.setOnClickListener(null);
    itemLayoutView = null;
  }
}
