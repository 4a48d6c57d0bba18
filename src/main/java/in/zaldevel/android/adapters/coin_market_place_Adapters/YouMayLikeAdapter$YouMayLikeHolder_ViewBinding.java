/*
 * Connects each recommended-item holder to its layout. Nine views are looked up by id into holder
 * fields, and three of them get debouncing click listeners. The view-more overlay and the item
 * layout both call onClickItemLayout, so which action runs depends only on the holder's position,
 * while the favourite icon calls onClickWishListIv. unbind nulls all nine fields, detaches the
 * three listeners and throws if called twice.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class YouMayLikeAdapter$YouMayLikeHolder_ViewBinding implements Unbinder {
  private YouMayLikeAdapter.YouMayLikeHolder target;

  /**
   * Each clickable view is also stored here so unbind can detach its listener after it has already
   * nulled the holder's fields.
   */
  private View viewMoreLayoutView;

  private View favIvView;

  private View itemLayoutView;

  public YouMayLikeAdapter$YouMayLikeHolder_ViewBinding(final YouMayLikeAdapter.YouMayLikeHolder target,
      View source) {
    this.target = target;

    View view;
    // Fetched as a plain View before the cast because the same instance also takes a listener; a
    // missing or wrongly typed view throws with this description.
    view = Utils.findRequiredView(source, R.id.recommended_item_view_more_layout, "field 'mViewMoreLayout' and method 'onClickItemLayout'");
    target.mViewMoreLayout = Utils.castView(view, R.id.recommended_item_view_more_layout, "field 'mViewMoreLayout'", RelativeLayout.class);
    viewMoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItemLayout();
      }
    });
    // The favourite icon is both a holder field, whose image onBindViewHolder swaps, and the
    // trigger for the wish-list toggle.
    view = Utils.findRequiredView(source, R.id.recommended_item_fav_iv, "field 'recommendedItemFavIv' and method 'onClickWishListIv'");
    target.recommendedItemFavIv = Utils.castView(view, R.id.recommended_item_fav_iv, "field 'recommendedItemFavIv'", ImageView.class);
    favIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWishListIv();
      }
    });
    target.recommendedItemImageLayout = Utils.findRequiredViewAsType(source, R.id.recommended_item_image_layout, "field 'recommendedItemImageLayout'", RelativeLayout.class);
    target.mItemIv = Utils.findRequiredViewAsType(source, R.id.recommended_item_iv, "field 'mItemIv'", ImageView.class);
    target.recommendedItemCoinIv = Utils.findRequiredViewAsType(source, R.id.recommended_item_coin_iv, "field 'recommendedItemCoinIv'", ImageView.class);
    target.recommendedItemAmtTv = Utils.findRequiredViewAsType(source, R.id.recommended_item_amt_tv, "field 'recommendedItemAmtTv'", TextView.class);
    target.recommendedItemNameTv = Utils.findRequiredViewAsType(source, R.id.recommended_item_name_tv, "field 'recommendedItemNameTv'", TextView.class);
    // Uses the same handler as the view-more overlay, so a tap on either part of a row goes
    // through the same position check.
    view = Utils.findRequiredView(source, R.id.recommended_item_layout, "field 'recommendedItemLayout' and method 'onClickItemLayout'");
    target.recommendedItemLayout = Utils.castView(view, R.id.recommended_item_layout, "field 'recommendedItemLayout'", RelativeLayout.class);
    itemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItemLayout();
      }
    });
    target.recommendedItemViewMoreIv = Utils.findRequiredViewAsType(source, R.id.recommended_item_view_more_iv, "field 'recommendedItemViewMoreIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    YouMayLikeAdapter.YouMayLikeHolder target = this.target;
    // Nulling target up front makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewMoreLayout = null;
    target.recommendedItemFavIv = null;
    target.recommendedItemImageLayout = null;
    target.mItemIv = null;
    target.recommendedItemCoinIv = null;
    target.recommendedItemAmtTv = null;
    target.recommendedItemNameTv = null;
    target.recommendedItemLayout = null;
    target.recommendedItemViewMoreIv = null;

    viewMoreLayoutView.setOnClickListener(null);
    viewMoreLayoutView = null;
    favIvView.setOnClickListener(null);
    favIvView = null;
    itemLayoutView.setOnClickListener(null);
    itemLayoutView = null;
  }
}
