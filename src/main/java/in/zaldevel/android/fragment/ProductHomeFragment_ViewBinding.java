/*
 * Connects a ProductHomeFragment to the views of an inflated layout. The constructor looks up
 * three RecyclerViews, a pager indicator and three title TextViews by id and stores them in the
 * fragment's fields, and unbind clears those fields again. The constructor needs the layout to
 * exist already, and unbind may be called only once per binding.
 */
package in.zaldevel.android.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import in.zaldevel.android.R;

public class ProductHomeFragment_ViewBinding implements Unbinder {
  private ProductHomeFragment target;

  public ProductHomeFragment_ViewBinding(ProductHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the given class, so a layout change shows up here rather than as a later
    // null.
    target.mRecommendedRv = Utils.findRequiredViewAsType(source, R.id.redeem_coin_recommended_rv, "field 'mRecommendedRv'", RecyclerView.class);
    target.mProductCoinRangeRv = Utils.findRequiredViewAsType(source, R.id.redeem_coin_product_coin_range_rv, "field 'mProductCoinRangeRv'", RecyclerView.class);
    target.mProductCategoriesRv = Utils.findRequiredViewAsType(source, R.id.redeem_coin_product_categories_rv, "field 'mProductCategoriesRv'", RecyclerView.class);
    target.mRecommendedRvIndicator = Utils.findRequiredViewAsType(source, R.id.redeem_coin_recommended_rv_indicator, "field 'mRecommendedRvIndicator'", IndefinitePagerIndicator.class);
    target.mRecommendedTitleTv = Utils.findRequiredViewAsType(source, R.id.product_recommended_tv, "field 'mRecommendedTitleTv'", TextView.class);
    target.mCoinRangeTitleTv = Utils.findRequiredViewAsType(source, R.id.product_coin_range_tv, "field 'mCoinRangeTitleTv'", TextView.class);
    target.mCategoriesTitleTv = Utils.findRequiredViewAsType(source, R.id.product_categories_tv, "field 'mCategoriesTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductHomeFragment target = this.target;
    // Copying target to a local and nulling this.target before the fields makes a second unbind
    // throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecommendedRv = null;
    target.mProductCoinRangeRv = null;
    target.mProductCategoriesRv = null;
    target.mRecommendedRvIndicator = null;
    target.mRecommendedTitleTv = null;
    target.mCoinRangeTitleTv = null;
    target.mCategoriesTitleTv = null;
  }
}
