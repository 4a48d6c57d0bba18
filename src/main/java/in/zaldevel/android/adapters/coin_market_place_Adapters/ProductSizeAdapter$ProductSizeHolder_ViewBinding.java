/*
 * Binds a size row holder. The size text view is found by id, stored in the holder and given a
 * debounced click listener that calls the holder's size handler. The surrounding layout is stored
 * for background changes. unbind clears both fields, removes the listener and throws if called
 * again.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.coin_market_place_Adapters.ProductSizeAdapter.ProductSizeHolder;

public class ProductSizeAdapter$ProductSizeHolder_ViewBinding implements Unbinder {
  private ProductSizeHolder target;

  private View sizeItemView;

  @UiThread
  public ProductSizeAdapter$ProductSizeHolder_ViewBinding(final ProductSizeHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.product_size_item_tv, "field 'productSizeItemTv' and method 'onClickSize'");
    target.productSizeItemTv = Utils.castView(view, R.id.product_size_item_tv, "field 'productSizeItemTv'", TextView.class);
    // Kept so unbind can remove the listener from the text view.
    sizeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSize();
      }
    });
    // Unlike the text view, the layout gets no click listener; only its background is changed by
    // the adapter.
    target.mProductSizeLayout = Utils.findRequiredViewAsType(source, R.id.product_size_item_layout, "field 'mProductSizeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSizeHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.productSizeItemTv = null;
    target.mProductSizeLayout = null;

    // Removing the listener stops a later tap from reaching a holder whose fields are null.
    sizeItemView.setOnClickListener(null);
    sizeItemView = null;
  }
}
