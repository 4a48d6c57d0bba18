/*
 * Connects a CoinsHistoryDetailHolder to its row layout: the constructor finds nine views by id
 * and stores them in the holder's fields, then puts a click listener on the row layout that calls
 * the holder's onClickCoinHistoryDetailLayout. unbind reverses this, nulling each field and
 * detaching the listener, and may run only once per binding. layoutView is kept so unbind can
 * reach the clicked view again.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class CoinsHistoryDetailAdapter$CoinsHistoryDetailHolder_ViewBinding implements Unbinder {
  private CoinsHistoryDetailAdapter.CoinsHistoryDetailHolder target;

  private View layoutView;

  public CoinsHistoryDetailAdapter$CoinsHistoryDetailHolder_ViewBinding(final CoinsHistoryDetailAdapter.CoinsHistoryDetailHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has the wrong type; the
    // quoted text names the target field or method in that error.
    target.coinsHistoryDetailItemIv = Utils.findRequiredViewAsType(source, R.id.coins_history_detail_item_iv, "field 'coinsHistoryDetailItemIv'", ImageView.class);
    target.coinsHistoryDetailItemCoinsFromToNameTv = Utils.findRequiredViewAsType(source, R.id.coins_history_detail_item_coins_from_to_name_tv, "field 'coinsHistoryDetailItemCoinsFromToNameTv'", TextView.class);
    target.coinsHistoryDetailItemTransIdTv = Utils.findRequiredViewAsType(source, R.id.coins_history_detail_item_trans_id_tv, "field 'coinsHistoryDetailItemTransIdTv'", TextView.class);
    target.coinsHistoryDetailItemTransIdValTv = Utils.findRequiredViewAsType(source, R.id.coins_history_detail_item_trans_id_val_tv, "field 'coinsHistoryDetailItemTransIdValTv'", TextView.class);
    target.coinsHistoryDetailItemTimeValTv = Utils.findRequiredViewAsType(source, R.id.coins_history_detail_item_time_val_tv, "field 'coinsHistoryDetailItemTimeValTv'", TextView.class);
    target.coinsHistoryDetailItemCoinsValTv = Utils.findRequiredViewAsType(source, R.id.coins_history_detail_item_coins_val_tv, "field 'coinsHistoryDetailItemCoinsValTv'", TextView.class);
    target.coinsHistoryDetailItemCoinsTv = Utils.findRequiredViewAsType(source, R.id.coins_history_detail_item_coins_tv, "field 'coinsHistoryDetailItemCoinsTv'", TextView.class);
    target.coins_history_detail_item_referral = Utils.findRequiredViewAsType(source, R.id.coins_history_detail_item_referral, "field 'coins_history_detail_item_referral'", TextView.class);
    // The divider is fetched as a plain View, since only its visibility is changed.
    target.coinsHistoryDetailItemView1 = Utils.findRequiredView(source, R.id.coins_history_detail_item_view1, "field 'coinsHistoryDetailItemView1'");
    layoutView = Utils.findRequiredView(source, R.id.coin_history_detail_item_layout, "method 'onClickCoinHistoryDetailLayout'");
    // DebouncingOnClickListener ignores further clicks that come before the next frame, so a fast
    // double tap starts one screen, not two.
    layoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCoinHistoryDetailLayout();
      }
    });
  }

  @Override
  public void unbind() {
    CoinsHistoryDetailAdapter.CoinsHistoryDetailHolder target = this.target;
    // target is dropped before the fields are cleared, so a second unbind call fails with this
    // exception instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinsHistoryDetailItemIv = null;
    target.coinsHistoryDetailItemCoinsFromToNameTv = null;
    target.coinsHistoryDetailItemTransIdTv = null;
    target.coinsHistoryDetailItemTransIdValTv = null;
    target.coinsHistoryDetailItemTimeValTv = null;
    target.coinsHistoryDetailItemCoinsValTv = null;
    target.coinsHistoryDetailItemCoinsTv = null;
    target.coins_history_detail_item_referral = null;
    target.coinsHistoryDetailItemView1 = null;

    // Removing the listener also drops the anonymous listener's reference to the holder.
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
