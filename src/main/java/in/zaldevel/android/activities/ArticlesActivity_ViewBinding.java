/*
 * Binds ArticlesActivity's root CoordinatorLayout and article RecyclerView by id from the source
 * view, then nulls both on unbind. A second unbind throws IllegalStateException.
 */
package in.zaldevel.android.activities;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class ArticlesActivity_ViewBinding implements Unbinder {
  private ArticlesActivity target;

  public ArticlesActivity_ViewBinding(ArticlesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view has
    // another type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    target.mArticleRv = Utils.findRequiredViewAsType(source, R.id.articles_rv, "field 'mArticleRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticlesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mArticleRv = null;
  }
}
