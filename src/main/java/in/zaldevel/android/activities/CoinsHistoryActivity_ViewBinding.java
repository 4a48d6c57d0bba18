/*
 * Binds the history screen's root layout, list and placeholder text under a root view into the
 * activity's fields with ButterKnife, and nulls them again on unbind.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class CoinsHistoryActivity_ViewBinding implements Unbinder {
  private CoinsHistoryActivity target;

  /**
   * A missing id or wrong view type makes the lookup throw, naming the field in the message.
   */
  public CoinsHistoryActivity_ViewBinding(CoinsHistoryActivity target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.coin_history_root_view, "field 'mRootView'", CoordinatorLayout.class);
    target.mCoinsHistoryRv = Utils.findRequiredViewAsType(source, R.id.coins_history_rv, "field 'mCoinsHistoryRv'", RecyclerView.class);
    target.mNoDataTv = Utils.findRequiredViewAsType(source, R.id.coins_history_no_data_tv, "field 'mNoDataTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CoinsHistoryActivity target = this.target;
    // Unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mCoinsHistoryRv = null;
    target.mNoDataTv = null;
  }
}
