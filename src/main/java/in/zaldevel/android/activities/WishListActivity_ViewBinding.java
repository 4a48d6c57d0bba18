/*
 * Binds WishListActivity's list, no-data text and clear label from the source view, failing
 * through Utils if any is missing. A debounced click on the clear label calls
 * onClickWishListClearTv. unbind nulls the fields, detaches the listener and throws if called
 * twice.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class WishListActivity_ViewBinding implements Unbinder {
  private WishListActivity target;

  /**
   * Kept so unbind can detach the clear label's listener.
   */
  private View clearView;

  public WishListActivity_ViewBinding(final WishListActivity target, View source) {
    this.target = target;

    View view;
    target.mWishListRv = Utils.findRequiredViewAsType(source, R.id.wishlist_list_rv, "field 'mWishListRv'", RecyclerView.class);
    target.mNoDataTv = Utils.findRequiredViewAsType(source, R.id.wishlist_no_data_tv, "field 'mNoDataTv'", TextView.class);
    // The same view serves as the mClearTv field and as the click source.
    view = Utils.findRequiredView(source, R.id.wishlist_clear_all_tv, "field 'mClearTv' and method 'onClickWishListClearTv'");
    target.mClearTv = Utils.castView(view, R.id.wishlist_clear_all_tv, "field 'mClearTv'", TextView.class);
    clearView = view;
    // The debounced listener drops rapid repeat taps, so a double tap sends one clear request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWishListClearTv();
      }
    });
  }

  @Override
  public void unbind() {
    WishListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWishListRv = null;
    target.mNoDataTv = null;
    target.mClearTv = null;

    // Detaching the listener drops its reference to the old target.
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
