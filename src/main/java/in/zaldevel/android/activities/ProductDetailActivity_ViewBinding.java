/*
 * Connects a ProductDetailActivity to the views in its layout. The constructor looks up each
 * required view by resource id under the given root and stores it in the activity's fields. Seven
 * of those views also get click listeners that forward taps to the activity's handler methods.
 * unbind undoes both: it nulls the activity's view fields and detaches the listeners. It works
 * only after construction, and only once per instance.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import in.zaldevel.android.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings are already cleared, so
   * a second unbind call throws.
   */
  private ProductDetailActivity target;

  /**
   * This and the other six view fields are kept only so unbind can remove the click listeners it
   * attached.
   */
  private View wishListIconView;

  private View descriptionHeaderView;

  private View deliveryHeaderView;

  private View tcHeaderView;

  private View addToCartView;

  private View readMoreView;

  private View redeemCoinView;

  /**
   * Each lookup fails with an exception if the id is absent under source or the view is not of the
   * requested class. The quoted description names the field or method for that error message.
   */
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so the found view is available
    // for the cast and for setOnClickListener.
    View view;
    target.mProductImagesRv = Utils.findRequiredViewAsType(source, R.id.detail_product_images_rv, "field 'mProductImagesRv'", RecyclerView.class);
    target.mProductImageRvIndicator = Utils.findRequiredViewAsType(source, R.id.product_image_rv_indicator, "field 'mProductImageRvIndicator'", IndefinitePagerIndicator.class);
    target.mColorRv = Utils.findRequiredViewAsType(source, R.id.product_detail_item_color_rv, "field 'mColorRv'", RecyclerView.class);
    target.mSizeRv = Utils.findRequiredViewAsType(source, R.id.product_detail_item_size_rv, "field 'mSizeRv'", RecyclerView.class);
    target.mYouMayLikeTv = Utils.findRequiredViewAsType(source, R.id.product_detail_you_may_like_tv, "field 'mYouMayLikeTv'", TextView.class);
    target.mYouMayLikeRv = Utils.findRequiredViewAsType(source, R.id.product_detail_you_may_like_rv, "field 'mYouMayLikeRv'", RecyclerView.class);
    target.mYouMayLikeIndicator = Utils.findRequiredViewAsType(source, R.id.product_detail_you_may_like_rv_indicator, "field 'mYouMayLikeIndicator'", IndefinitePagerIndicator.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.product_detail_price_val_tv, "field 'mPriceTv'", TextView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.product_detail_name_tv, "field 'mProductNameTv'", TextView.class);
    target.mTotalCoinValTv = Utils.findRequiredViewAsType(source, R.id.all_products_bal_total_coin_val_tv, "field 'mTotalCoinValTv'", TextView.class);
    // One lookup serves the field and the listener. That is why the description names both
    // 'mProductWishListIv' and 'onClickWishListIv'.
    view = Utils.findRequiredView(source, R.id.recommended_item_fav_iv, "field 'mProductWishListIv' and method 'onClickWishListIv'");
    target.mProductWishListIv = Utils.castView(view, R.id.recommended_item_fav_iv, "field 'mProductWishListIv'", ImageView.class);
    wishListIconView = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap
    // should reach onClickWishListIv once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWishListIv();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_description_header_tv, "field 'mDescriptionHeaderTv' and method 'onClickDescriptionHeaderTv'");
    target.mDescriptionHeaderTv = Utils.castView(view, R.id.product_detail_description_header_tv, "field 'mDescriptionHeaderTv'", TextView.class);
    descriptionHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDescriptionHeaderTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_delivery_header_tv, "field 'mDeliveryHeaderTv' and method 'onClickDeliveryHeaderTv'");
    target.mDeliveryHeaderTv = Utils.castView(view, R.id.product_detail_delivery_header_tv, "field 'mDeliveryHeaderTv'", TextView.class);
    deliveryHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeliveryHeaderTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_t_c_header_tv, "field 'mTCHeaderTv' and method 'onClickTCHeaderTv'");
    target.mTCHeaderTv = Utils.castView(view, R.id.product_detail_t_c_header_tv, "field 'mTCHeaderTv'", TextView.class);
    tcHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTCHeaderTv();
      }
    });
    // Only this text view, not the three headers above, is bound without a listener; each header
    // tap goes to its own handler on the activity.
    target.mDescriptionDeliveryTCTV = Utils.findRequiredViewAsType(source, R.id.product_detail_descripion_delivery_tc_tv, "field 'mDescriptionDeliveryTCTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_detail_add_cart_tv, "field 'mAddToCartBtn' and method 'onClickAddCartTv'");
    // The view is cast to Button despite the id's tv suffix. The layout element must be a Button
    // or a subclass, or castView throws.
    target.mAddToCartBtn = Utils.castView(view, R.id.product_detail_add_cart_tv, "field 'mAddToCartBtn'", Button.class);
    addToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddCartTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_read_more, "field 'mProductReadMoreTv' and method 'onClickReadMore'");
    target.mProductReadMoreTv = Utils.castView(view, R.id.product_read_more, "field 'mProductReadMoreTv'", TextView.class);
    readMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReadMore();
      }
    });
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.product_detail_nested_scrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    // The view is bound only for its click: the activity gets no field for it, so redeemCoinView
    // is the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.product_detail_redeem_now_tv, "method 'onClickRedeemCoinTv'");
    redeemCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRedeemCoinTv();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local first so this.target can be nulled before the fields are
    // cleared.
    ProductDetailActivity target = this.target;
    // Guards against a second unbind, since the listener views below would already be null and
    // throw a less clear exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from referencing views after unbinding, but
    // nothing stops code that touches these fields later from getting null.
    target.mProductImagesRv = null;
    target.mProductImageRvIndicator = null;
    target.mColorRv = null;
    target.mSizeRv = null;
    target.mYouMayLikeTv = null;
    target.mYouMayLikeRv = null;
    target.mYouMayLikeIndicator = null;
    target.mPriceTv = null;
    target.mProductNameTv = null;
    target.mTotalCoinValTv = null;
    target.mProductWishListIv = null;
    target.mDescriptionHeaderTv = null;
    target.mDeliveryHeaderTv = null;
    target.mTCHeaderTv = null;
    target.mDescriptionDeliveryTCTV = null;
    target.mAddToCartBtn = null;
    target.mProductReadMoreTv = null;
    target.mNestedScrollView = null;

    // Each anonymous listener captures the final target parameter. Clearing the listeners drops
    // the view-to-activity reference that nulling this.target alone would leave behind.
    wishListIconView.setOnClickListener(null);
    wishListIconView = null;
    descriptionHeaderView.setOnClickListener(null);
    descriptionHeaderView = null;
    deliveryHeaderView.setOnClickListener(null);
    deliveryHeaderView = null;
    tcHeaderView.setOnClickListener(null);
    tcHeaderView = null;
    addToCartView.setOnClickListener(null);
    addToCartView = null;
    readMoreView.setOnClickListener(null);
    readMoreView = null;
    redeemCoinView.setOnClickListener(null);
    redeemCoinView = null;
  }
}
