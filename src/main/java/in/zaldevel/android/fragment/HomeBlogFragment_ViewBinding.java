/*
 * Finds the blog list RecyclerView by id in the inflated view and assigns it to HomeBlogFragment's
 * homeBlogRv field. unbind nulls it, and throws if this binding was already cleared.
 */
package in.zaldevel.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class HomeBlogFragment_ViewBinding implements Unbinder {
  private HomeBlogFragment target;

  public HomeBlogFragment_ViewBinding(HomeBlogFragment target, View source) {
    this.target = target;

    target.homeBlogRv = Utils.findRequiredViewAsType(source, R.id.blogs_rv, "field 'homeBlogRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeBlogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBlogRv = null;
  }
}
