/*
 * Connects a ProductCategoryHolder to its row. The image, the label and the separator view are
 * looked up by id and stored in the holder, and the row container gets a click listener that calls
 * the holder's onClickItemLayout. unbind clears those fields, detaches the listener and can run
 * only once.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class ProductCategoryAdapter$ProductCategoryHolder_ViewBinding implements Unbinder {
  private ProductCategoryAdapter.ProductCategoryHolder target;

  private View itemLayoutView;

  public ProductCategoryAdapter$ProductCategoryHolder_ViewBinding(
      final ProductCategoryAdapter.ProductCategoryHolder target, View source) {
    this.target = target;

    View view;
    target.productCategoriesItemIv = Utils.findRequiredViewAsType(source, R.id.product_categories_item_iv, "field 'productCategoriesItemIv'", ImageView.class);
    target.productCategoriesItemTv = Utils.findRequiredViewAsType(source, R.id.product_categories_item_tv, "field 'productCategoriesItemTv'", TextView.class);
    // The separator is bound as a plain View because the adapter only toggles its visibility.
    target.mView = Utils.findRequiredView(source, R.id.product_categories_item_view, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.product_category_item_layout, "method 'onClickItemLayout'");
    itemLayoutView = view;
    // Debouncing drops a fast second tap, so a double tap opens the product list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItemLayout();
      }
    });
  }

  @Override
  public void unbind() {
    ProductCategoryAdapter.ProductCategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productCategoriesItemIv = null;
    target.productCategoriesItemTv = null;
    target.mView = null;

    // The container reference is kept here because the holder has no field for it.
    itemLayoutView.setOnClickListener(null);
    itemLayoutView = null;
  }
}
