/*
 * Wires a color-swatch view holder to its row layout. The constructor looks up the card and the
 * clickable layout by id inside the item view and stores them in the holder's fields. It also
 * routes debounced clicks on the layout to the holder's color-selection handler. unbind reverses
 * all of this and may run only once per binding.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.coin_market_place_Adapters.ProductColorAdapter.ProductColorHolder;

public class ProductColorAdapter$ProductColorHolder_ViewBinding implements Unbinder {
  private ProductColorHolder target;

  private View colorItemLayoutView;

  @UiThread
  public ProductColorAdapter$ProductColorHolder_ViewBinding(final ProductColorHolder target,
      View source) {
    this.target = target;

    View view;
    target.productColorItemCv = Utils.findRequiredViewAsType(source, R.id.product_color_item_cv, "field 'productColorItemCv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.product_color_item_layout, "field 'productColorItemLayout' and method 'onClickColorLayout'");
    target.productColorItemLayout = Utils.castView(view, R.id.product_color_item_layout, "field 'productColorItemLayout'", RelativeLayout.class);
    // Kept so unbind can detach the click listener after the holder's fields are nulled.
    colorItemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickColorLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductColorHolder target = this.target;
    // A second unbind call finds target already null and throws rather than touching released
    // views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.productColorItemCv = null;
    target.productColorItemLayout = null;

    colorItemLayoutView.setOnClickListener(null);
    colorItemLayoutView = null;
  }
}
