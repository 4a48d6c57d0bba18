/*
 * Looks up the ten views of the coin history detail screen under a root view through ButterKnife
 * and assigns them to the activity's fields, then clears those fields on unbind. The constructor
 * must run before the activity touches any of these fields, and unbind can succeed only once per
 * binding.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;

public class CoinHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private CoinHistoryDetailActivity target;

  /**
   * Each lookup finds the view by id under source and casts it to the given class; a missing view
   * or wrong type makes ButterKnife throw with the quoted field name in its message, so the layout
   * must contain all ten ids.
   */
  public CoinHistoryDetailActivity_ViewBinding(CoinHistoryDetailActivity target, View source) {
    this.target = target;

    target.historyDetailView = Utils.findRequiredViewAsType(source, R.id.history_detail_view, "field 'historyDetailView'", LinearLayout.class);
    target.historyOtherPersonIv = Utils.findRequiredViewAsType(source, R.id.history_detail_other_person_iv, "field 'historyOtherPersonIv'", CircularImageView.class);
    target.historyDetailIv = Utils.findRequiredViewAsType(source, R.id.history_detail_iv, "field 'historyDetailIv'", CircularImageView.class);
    target.historyTransactionDateTv = Utils.findRequiredViewAsType(source, R.id.history_detail_transaction_date_tv, "field 'historyTransactionDateTv'", TextView.class);
    target.historyTransactionIdTv = Utils.findRequiredViewAsType(source, R.id.history_detail_transaction_id_tv, "field 'historyTransactionIdTv'", TextView.class);
    target.historyTransactionTimeTv = Utils.findRequiredViewAsType(source, R.id.history_detail_transaction_time_tv, "field 'historyTransactionTimeTv'", TextView.class);
    target.historyCoinsAmountTv = Utils.findRequiredViewAsType(source, R.id.history_detail_coins_amount_tv, "field 'historyCoinsAmountTv'", TextView.class);
    target.historyTitleTv = Utils.findRequiredViewAsType(source, R.id.history_detail_title_tv, "field 'historyTitleTv'", TextView.class);
    target.historyOtherPersonTv = Utils.findRequiredViewAsType(source, R.id.history_other_person_tv, "field 'historyOtherPersonTv'", TextView.class);
    target.historySentReceivedTv = Utils.findRequiredViewAsType(source, R.id.coin_history_sent_received_tv, "field 'historySentReceivedTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CoinHistoryDetailActivity target = this.target;
    // A second call finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops holding the activity.
    this.target = null;

    // Nulling each field drops the activity's references to the views once they are torn down.
    target.historyDetailView = null;
    target.historyOtherPersonIv = null;
    target.historyDetailIv = null;
    target.historyTransactionDateTv = null;
    target.historyTransactionIdTv = null;
    target.historyTransactionTimeTv = null;
    target.historyCoinsAmountTv = null;
    target.historyTitleTv = null;
    target.historyOtherPersonTv = null;
    target.historySentReceivedTv = null;
  }
}
