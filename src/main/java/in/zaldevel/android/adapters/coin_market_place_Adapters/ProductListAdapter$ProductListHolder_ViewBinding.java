/*
 * Connects a product row holder to its layout by finding five views by id and attaching click
 * handling. It casts the image and text views into the holder's fields. It attaches debounced
 * click listeners to the favorite icon and to the whole row layout, which call the holder's
 * wish-list and product-detail handlers. The row layout gets a listener but no field in the
 * holder. unbind nulls the fields, detaches both listeners and throws if called twice.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.coin_market_place_Adapters.ProductListAdapter.ProductListHolder;

public class ProductListAdapter$ProductListHolder_ViewBinding implements Unbinder {
  private ProductListHolder target;

  /**
   * Row layout kept only so unbind can remove its click listener.
   */
  private View productLayoutView;

  private View favIconView;

  @UiThread
  public ProductListAdapter$ProductListHolder_ViewBinding(final ProductListHolder target,
      View source) {
    this.target = target;

    View view;
    target.recommendedItemIv = Utils.findRequiredViewAsType(source, R.id.recommended_item_iv, "field 'recommendedItemIv'", ImageView.class);
    // One lookup serves both the favorite icon field and its click listener.
    view = Utils.findRequiredView(source, R.id.recommended_item_fav_iv, "field 'recommendedItemFavIv' and method 'onClickWishListIv'");
    target.recommendedItemFavIv = Utils.castView(view, R.id.recommended_item_fav_iv, "field 'recommendedItemFavIv'", ImageView.class);
    favIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickWishListIv();
      }
    });
    target.recommendedItemCoinIv = Utils.findRequiredViewAsType(source, R.id.recommended_item_coin_iv, "field 'recommendedItemCoinIv'", ImageView.class);
    target.recommendedItemAmtTv = Utils.findRequiredViewAsType(source, R.id.recommended_item_amt_tv, "field 'recommendedItemAmtTv'", TextView.class);
    target.recommendedItemNameTv = Utils.findRequiredViewAsType(source, R.id.recommended_item_name_tv, "field 'recommendedItemNameTv'", TextView.class);
    // Required even though no field stores it; if the view is missing, the lookup throws here.
    view = Utils.findRequiredView(source, R.id.recommended_item_layout, "method 'onClickProductLayout'");
    productLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickProductLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recommendedItemIv = null;
    target.recommendedItemFavIv = null;
    target.recommendedItemCoinIv = null;
    target.recommendedItemAmtTv = null;
    target.recommendedItemNameTv = null;

    // Detaching the listeners stops a later click from calling into a holder whose fields are now
    // null.
    favIconView.setOnClickListener(null);
    favIconView = null;
    productLayoutView.setOnClickListener(null);
    productLayoutView = null;
  }
}
