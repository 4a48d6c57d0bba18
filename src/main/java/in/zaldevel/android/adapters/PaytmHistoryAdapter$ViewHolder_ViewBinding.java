/*
 * Butter Knife binding for the payment-history row holder. The constructor looks up each required
 * child of the row view by id, casts it and stores it in the holder's package-private fields, and
 * unbind clears them again. A binding can be unbound only once.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class PaytmHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaytmHistoryAdapter.ViewHolder target;

  public PaytmHistoryAdapter$ViewHolder_ViewBinding(PaytmHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception carrying the quoted field description if the id is
    // missing from the row layout or the view has another type, so the layout must contain all
    // eight ids.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.coinsTv = Utils.findRequiredViewAsType(source, R.id.coins_tv, "field 'coinsTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", TextView.class);
    target.createdAt = Utils.findRequiredViewAsType(source, R.id.created_at_tv, "field 'createdAt'", TextView.class);
    target.updatedAt = Utils.findRequiredViewAsType(source, R.id.updated_at_tv, "field 'updatedAt'", TextView.class);
  }

  @Override
  public void unbind() {
    PaytmHistoryAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields makes a second unbind call fail here instead of
    // nulling an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.amountTv = null;
    target.coinsTv = null;
    target.statusTv = null;
    target.statusIv = null;
    target.remarksTv = null;
    target.createdAt = null;
    target.updatedAt = null;
  }
}
