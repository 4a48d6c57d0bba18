/*
 * Binds NotificationsActivity's CoordinatorLayout and notifications RecyclerView to views found by
 * id under a given root view, and nulls both fields on unbind.
 */
package in.zaldevel.android.activities;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class NotificationsActivity_ViewBinding implements Unbinder {
	private NotificationsActivity target;

	public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
		this.target = target;

		// The root field is looked up by the notifications_layout id. A missing or differently
		// typed view makes the lookup throw.
		target.rootView = Utils.findRequiredViewAsType(source, R.id.notifications_layout, "field 'rootView'", CoordinatorLayout.class);
		target.notificationsRv = Utils.findRequiredViewAsType(source, R.id.notifications_rv, "field 'notificationsRv'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		NotificationsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields makes any second unbind hit the exception above.
		this.target = null;

		target.rootView = null;
		target.notificationsRv = null;
	}
}
