/*
 * Assigns FAQActivity's list from the inflated layout by the faq_rv id and throws if it is absent.
 * unbind clears the list and the stored target, and throws when called twice.
 */
package in.zaldevel.android.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class FAQActivity_ViewBinding implements Unbinder {
	private FAQActivity target;
	
	public FAQActivity_ViewBinding(FAQActivity target, View view) {
		this.target = target;
		
		target.mRv = Utils.findRequiredViewAsType(view, R.id.faq_rv, "field 'mRv'", RecyclerView.class);
	}
	
	@Override
	public void unbind() {
		FAQActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		
		target.mRv = null;
	}
}
