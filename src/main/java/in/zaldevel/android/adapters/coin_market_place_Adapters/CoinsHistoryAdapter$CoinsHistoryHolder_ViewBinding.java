/*
 * Wires the two views of a CoinsHistoryHolder: the constructor looks up the date text and the
 * nested detail list in the row layout and stores them in the holder's fields, and unbind clears
 * them again. unbind works once per binding; a second call throws because the target reference is
 * already gone.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class CoinsHistoryAdapter$CoinsHistoryHolder_ViewBinding implements Unbinder {
  private CoinsHistoryAdapter.CoinsHistoryHolder target;

  public CoinsHistoryAdapter$CoinsHistoryHolder_ViewBinding(CoinsHistoryAdapter.CoinsHistoryHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has another type; the quoted text names the
    // field in that error.
    target.coinsHistoryItemDateTv = Utils.findRequiredViewAsType(source, R.id.coins_history_item_date_tv, "field 'coinsHistoryItemDateTv'", TextView.class);
    target.coinsHistoryItemDetailRv = Utils.findRequiredViewAsType(source, R.id.coins_history_item_detail_rv, "field 'coinsHistoryItemDetailRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoinsHistoryAdapter.CoinsHistoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinsHistoryItemDateTv = null;
    target.coinsHistoryItemDetailRv = null;
  }
}
