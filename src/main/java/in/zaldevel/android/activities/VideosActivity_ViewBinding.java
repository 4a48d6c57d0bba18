/*
 * Assigns VideosActivity's toolbar and recycler view from the source view, failing through Utils
 * if either is missing. unbind clears both fields and throws if it is called a second time.
 */
package in.zaldevel.android.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class VideosActivity_ViewBinding implements Unbinder {
  private VideosActivity target;

  public VideosActivity_ViewBinding(VideosActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The layout id recyclerView is bound to the field reviewsRecyclerView.
    target.reviewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'reviewsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideosActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.reviewsRecyclerView = null;
  }
}
