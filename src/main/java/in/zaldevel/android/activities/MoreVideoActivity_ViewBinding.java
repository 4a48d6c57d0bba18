/*
 * Connects MoreVideoActivity's RecyclerView and toolbar fields to views found by id under a given
 * root view, and clears them again on unbind.
 */
package in.zaldevel.android.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class MoreVideoActivity_ViewBinding implements Unbinder {
	private MoreVideoActivity target;

	public MoreVideoActivity_ViewBinding(MoreVideoActivity target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view has another type.
		target.mVideosRv = Utils.findRequiredViewAsType(source, R.id.more_videos_rv, "field 'mVideosRv'", RecyclerView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
	}

	@Override
	public void unbind() {
		MoreVideoActivity target = this.target;
		// A second unbind throws, because the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mVideosRv = null;
		target.toolbar = null;
	}
}
