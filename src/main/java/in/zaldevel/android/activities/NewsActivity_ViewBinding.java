/*
 * Assigns NewsActivity's root layout and news RecyclerView from views found by id under a given
 * root view, and clears both fields on unbind.
 */
package in.zaldevel.android.activities;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class NewsActivity_ViewBinding implements Unbinder {
	private NewsActivity target;

	public NewsActivity_ViewBinding(NewsActivity target, View source) {
		this.target = target;

		// rootView must be bound because onStoryUpdate uses it as the anchor for the error
		// snackbar.
		target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
		target.mNewsRv = Utils.findRequiredViewAsType(source, R.id.news_rv, "field 'mNewsRv'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		NewsActivity target = this.target;
		// Calling unbind a second time throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rootView = null;
		target.mNewsRv = null;
	}
}
