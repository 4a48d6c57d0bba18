/*
 * Connects each wish-list row holder to its layout. Four views are looked up by id into holder
 * fields, and the remove area and the whole row get debouncing click listeners that call
 * onClickRemoveLayout and onClickItemLayout. unbind clears those fields, detaches both listeners
 * and throws if it runs a second time.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class WishListAdapter$WishListHolder_ViewBinding implements Unbinder {
  private WishListAdapter.WishListHolder target;

  /**
   * The two clickable views are not holder fields, so they are kept here for unbind to detach.
   */
  private View removeLayoutView;

  private View itemLayoutView;

  public WishListAdapter$WishListHolder_ViewBinding(final WishListAdapter.WishListHolder target,
      View source) {
    this.target = target;

    View view;
    target.wishlistItemIv = Utils.findRequiredViewAsType(source, R.id.wishlist_item_iv, "field 'wishlistItemIv'", ImageView.class);
    target.wishlistItemCoinIv = Utils.findRequiredViewAsType(source, R.id.wishlist_item_coin_iv, "field 'wishlistItemCoinIv'", ImageView.class);
    target.wishlistItemCoinValTv = Utils.findRequiredViewAsType(source, R.id.wishlist_item_coin_val_tv, "field 'wishlistItemCoinValTv'", TextView.class);
    target.wishlistItemNameTv = Utils.findRequiredViewAsType(source, R.id.wishlist_item_name_tv, "field 'wishlistItemNameTv'", TextView.class);
    // Only a listener is attached here and the holder keeps no reference to this view; a missing
    // id still throws with this description.
    view = Utils.findRequiredView(source, R.id.wishlist_item_remove_layout, "method 'onClickRemoveLayout'");
    removeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRemoveLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.wishlist_item_layout, "method 'onClickItemLayout'");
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
    WishListAdapter.WishListHolder target = this.target;
    // Reading and nulling target first makes a repeat call fail fast instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wishlistItemIv = null;
    target.wishlistItemCoinIv = null;
    target.wishlistItemCoinValTv = null;
    target.wishlistItemNameTv = null;

    removeLayoutView.setOnClickListener(null);
    removeLayoutView = null;
    itemLayoutView.setOnClickListener(null);
    itemLayoutView = null;
  }
}
