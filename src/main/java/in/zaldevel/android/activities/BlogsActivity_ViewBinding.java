/*
 * Binds BlogsActivity's root CoordinatorLayout and blog RecyclerView by id from the source view,
 * and nulls both on unbind. Calling unbind a second time throws IllegalStateException.
 */
package in.zaldevel.android.activities;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class BlogsActivity_ViewBinding implements Unbinder {
  private BlogsActivity target;

  public BlogsActivity_ViewBinding(BlogsActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is absent or the view has another
    // type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    target.mBlogsRv = Utils.findRequiredViewAsType(source, R.id.blogs_rv, "field 'mBlogsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BlogsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mBlogsRv = null;
  }
}
