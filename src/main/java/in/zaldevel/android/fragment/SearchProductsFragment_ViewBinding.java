/*
 * Binds SearchProductsFragment's RecyclerView field to search_product_rv, throwing if that view is
 * missing or of another type. unbind nulls target before the field, so calling it twice throws.
 */
package in.zaldevel.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class SearchProductsFragment_ViewBinding implements Unbinder {
  private SearchProductsFragment target;

  public SearchProductsFragment_ViewBinding(SearchProductsFragment target, View source) {
    this.target = target;

    target.mSearchProductRv = Utils.findRequiredViewAsType(source, R.id.search_product_rv, "field 'mSearchProductRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchProductRv = null;
  }
}
