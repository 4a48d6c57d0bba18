/*
 * Binds the image holder's single ImageView field to the view with the item image id in the row
 * layout, and fails if that view is missing. unbind clears the field and throws on a second call.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.coin_market_place_Adapters.ProductImageAdapter.ProductImageHolder;

public class ProductImageAdapter$ProductImageHolder_ViewBinding implements Unbinder {
  private ProductImageHolder target;

  @UiThread
  public ProductImageAdapter$ProductImageHolder_ViewBinding(ProductImageHolder target,
      View source) {
    this.target = target;

    target.productImageItemIv = Utils.findRequiredViewAsType(source, R.id.product_image_item_iv, "field 'productImageItemIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductImageHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.productImageItemIv = null;
  }
}
