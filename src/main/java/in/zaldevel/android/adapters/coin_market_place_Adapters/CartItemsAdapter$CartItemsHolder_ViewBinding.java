/*
 * Wires one cart row's views to its CartItemsHolder. Four views get click listeners: the product
 * image, the minus icon, the plus icon and the remove text, each calling the matching holder
 * method. The other views are only looked up and stored. unbind clears every field and the four
 * listeners, and throws if it runs twice.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

/**
 * Keeps one reference for each clickable view so that unbind can detach exactly those listeners.
 */
public class CartItemsAdapter$CartItemsHolder_ViewBinding implements Unbinder {
  private CartItemsAdapter.CartItemsHolder target;

  private View cartItemIvView;

  private View minusIvView;

  private View plusIvView;

  private View removeTvView;

  @UiThread
  public CartItemsAdapter$CartItemsHolder_ViewBinding(
      final CartItemsAdapter.CartItemsHolder target, View source) {
    // Each lookup requires its id to be present in the row layout; ButterKnife throws, naming the
    // field, when a required view is missing.
    this.target = target;

    View view;
    // The image is both the item picture and the tap target that opens the product detail screen.
    view = Utils.findRequiredView(source, R.id.cart_item_iv, "field 'cartItemIv' and method 'onClickCartItemLayout'");
    target.cartItemIv = Utils.castView(view, R.id.cart_item_iv, "field 'cartItemIv'", ImageView.class);
    cartItemIvView = view;
    // Each DebouncingOnClickListener drops rapid repeat taps, so a double tap on plus or minus
    // sends one quantity change, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCartItemLayout();
      }
    });
    target.cartItemCoinIv = Utils.findRequiredViewAsType(source, R.id.cart_item_coin_iv, "field 'cartItemCoinIv'", ImageView.class);
    target.cartItemCoinValTv = Utils.findRequiredViewAsType(source, R.id.cart_item_coin_val_tv, "field 'cartItemCoinValTv'", TextView.class);
    target.cartItemNameTv = Utils.findRequiredViewAsType(source, R.id.cart_item_name_tv, "field 'cartItemNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_item_minus_iv, "field 'cartItemMinusIv' and method 'onClickMinusQuantityIv'");
    target.cartItemMinusIv = Utils.castView(view, R.id.cart_item_minus_iv, "field 'cartItemMinusIv'", ImageView.class);
    minusIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMinusQuantityIv();
      }
    });
    target.cartItemQtyValTv = Utils.findRequiredViewAsType(source, R.id.cart_item_qty_val_tv, "field 'cartItemQtyValTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_item_plus_iv, "field 'cartItemPlusIv' and method 'onClickPlusQuantityIv'");
    target.cartItemPlusIv = Utils.castView(view, R.id.cart_item_plus_iv, "field 'cartItemPlusIv'", ImageView.class);
    plusIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlusQuantityIv();
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_item_remove_tv, "field 'cartItemRemoveTv' and method 'onClickRemoveCartItem'");
    target.cartItemRemoveTv = Utils.castView(view, R.id.cart_item_remove_tv, "field 'cartItemRemoveTv'", TextView.class);
    removeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveCartItem();
      }
    });
    // The colour card and the size text are bound only, with no click handling.
    target.mColorCv = Utils.findRequiredViewAsType(source, R.id.cart_item_color_cv, "field 'mColorCv'", CardView.class);
    target.mSizeTv = Utils.findRequiredViewAsType(source, R.id.cart_item_size_val_tv, "field 'mSizeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartItemsAdapter.CartItemsHolder target = this.target;
    // Clearing the target first means a repeated unbind fails here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartItemIv = null;
    target.cartItemCoinIv = null;
    target.cartItemCoinValTv = null;
    target.cartItemNameTv = null;
    target.cartItemMinusIv = null;
    target.cartItemQtyValTv = null;
    target.cartItemPlusIv = null;
    target.cartItemRemoveTv = null;
    target.mColorCv = null;
    target.mSizeTv = null;

    // The listeners are removed as well as the references, so a recycled row view no longer calls
    // into the old holder.
    cartItemIvView.setOnClickListener(null);
    cartItemIvView = null;
    minusIvView.setOnClickListener(null);
    minusIvView = null;
    plusIvView.setOnClickListener(null);
    plusIvView = null;
    removeTvView.setOnClickListener(null);
    removeTvView = null;
  }
}
