/*
 * Finds the six text views of the transfer summary layout under a root view with ButterKnife and
 * assigns them to the activity's fields. unbind nulls them once and throws if called again.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class CoinsTransferSummary_ViewBinding implements Unbinder {
  private CoinsTransferSummary target;

  /**
   * Each lookup throws if its id is absent from source or the view is not a TextView, naming the
   * field in the message, so the layout must hold all six ids.
   */
  public CoinsTransferSummary_ViewBinding(CoinsTransferSummary target, View source) {
    this.target = target;

    target.coinsSentAmount = Utils.findRequiredViewAsType(source, R.id.coins_sent_amount, "field 'coinsSentAmount'", TextView.class);
    target.coinsSentDate = Utils.findRequiredViewAsType(source, R.id.coins_sent_date, "field 'coinsSentDate'", TextView.class);
    target.coinsSentTransactionId = Utils.findRequiredViewAsType(source, R.id.coins_sent_transaction_id, "field 'coinsSentTransactionId'", TextView.class);
    target.coinsReceiverName = Utils.findRequiredViewAsType(source, R.id.receiver_name, "field 'coinsReceiverName'", TextView.class);
    target.coinsReceiverMobileNo = Utils.findRequiredViewAsType(source, R.id.receiver_mobile_number, "field 'coinsReceiverMobileNo'", TextView.class);
    target.coinsReceiverMessage = Utils.findRequiredViewAsType(source, R.id.receiver_message, "field 'coinsReceiverMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    CoinsTransferSummary target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.coinsSentAmount = null;
    target.coinsSentDate = null;
    target.coinsSentTransactionId = null;
    target.coinsReceiverName = null;
    target.coinsReceiverMobileNo = null;
    target.coinsReceiverMessage = null;
  }
}
