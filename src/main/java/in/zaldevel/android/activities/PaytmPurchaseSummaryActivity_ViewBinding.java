/*
 * Binds PaytmPurchaseSummaryActivity's amount, date, transaction id and coins text views for
 * ButterKnife, and sets them back to null on unbind.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class PaytmPurchaseSummaryActivity_ViewBinding implements Unbinder {
  private PaytmPurchaseSummaryActivity target;

  public PaytmPurchaseSummaryActivity_ViewBinding(PaytmPurchaseSummaryActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from source.
    target.amounTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amounTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.transactionIdTv = Utils.findRequiredViewAsType(source, R.id.transaction_id_tv, "field 'transactionIdTv'", TextView.class);
    target.coinsTv = Utils.findRequiredViewAsType(source, R.id.coins_tv, "field 'coinsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PaytmPurchaseSummaryActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amounTv = null;
    target.dateTv = null;
    target.transactionIdTv = null;
    target.coinsTv = null;
  }
}
