/*
 * Assigns EarnCoinsActivity's grid, coin-value text and root layout from the inflated layout by
 * id, failing if any of them is missing. unbind clears those three fields and the stored target,
 * and throws if bindings were already cleared.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class EarnCoinsActivity_ViewBinding implements Unbinder {
	private EarnCoinsActivity target;
	
	public EarnCoinsActivity_ViewBinding(EarnCoinsActivity target, View view) {
		this.target = target;
		
		target.mEarnCoinRv = Utils.findRequiredViewAsType(view, R.id.earn_coins_rv, "field 'mEarnCoinRv'", RecyclerView.class);
		target.mYourCoinValTv = Utils.findRequiredViewAsType(view, R.id.earn_coins_your_coin_val_tv, "field 'mYourCoinValTv'", TextView.class);
		target.mRootView = Utils.findRequiredViewAsType(view, R.id.earn_coin_root_view, "field 'mRootView'", ConstraintLayout.class);
	}
	
	@Override
	public void unbind() {
		EarnCoinsActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		
		target.mEarnCoinRv = null;
		target.mYourCoinValTv = null;
		target.mRootView = null;
	}
}
