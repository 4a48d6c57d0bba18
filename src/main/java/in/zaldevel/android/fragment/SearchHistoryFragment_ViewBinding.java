/*
 * Binds SearchHistoryFragment's category grid field to search_history_browse_cat_rv, throwing if
 * that view is missing or not a RecyclerView. unbind nulls the field and rejects a second call
 * with an exception.
 */
package in.zaldevel.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
  private SearchHistoryFragment target;

  public SearchHistoryFragment_ViewBinding(SearchHistoryFragment target, View source) {
    this.target = target;

    target.mBrowseHistoryRv = Utils.findRequiredViewAsType(source, R.id.search_history_browse_cat_rv, "field 'mBrowseHistoryRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBrowseHistoryRv = null;
  }
}
