/*
 * Finds the article list RecyclerView by id in the inflated view and stores it in
 * HomeArticleFragment's articlesRv field. unbind clears that field and throws if it is called a
 * second time on the same binding.
 */
package in.zaldevel.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class HomeArticleFragment_ViewBinding implements Unbinder {
  private HomeArticleFragment target;

  public HomeArticleFragment_ViewBinding(HomeArticleFragment target, View source) {
    this.target = target;

    target.articlesRv = Utils.findRequiredViewAsType(source, R.id.home_article_rv, "field 'articlesRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articlesRv = null;
  }
}
