/*
 * Binds one redeem-coin option row to its holder. The icon, label and container views are found by
 * id, cast and stored in the holder. The container also gets a debounced click listener that calls
 * onClickLayout. unbind nulls those fields and removes the listener, and throws if the binding was
 * already cleared.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class RedeemCoinOptionsAdapter$RedeemCoinOptionsHolder_ViewBinding implements Unbinder {
  private RedeemCoinOptionsAdapter.RedeemCoinOptionsHolder target;

  /**
   * Held so unbind can remove the container's click listener after the holder's field is nulled.
   */
  private View layoutView;

  public RedeemCoinOptionsAdapter$RedeemCoinOptionsHolder_ViewBinding(
      final RedeemCoinOptionsAdapter.RedeemCoinOptionsHolder holder, View source) {
    this.target = holder;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // of another type.
    holder.redeemCoinOptionsItemIv = Utils.findRequiredViewAsType(source,
        R.id.redeem_coin_options_item_iv, "field 'redeemCoinOptionsItemIv'", ImageView.class);
    holder.redeemCoinOptionsItemTextTv = Utils.findRequiredViewAsType(source,
        R.id.redeem_coin_options_item_text_tv, "field 'redeemCoinOptionsItemTextTv'", TextView.class
    );
    // The container is found once and then cast separately, because the same view is both stored
    // in the holder and given the click listener.
    View view = Utils
        .findRequiredView(source, R.id.redeem_coin_options_item_layout,
            "field 'redeemCoinOptionsItemLayout' and method 'onClickLayout'");
    holder.redeemCoinOptionsItemLayout = Utils
        .castView(view, R.id.redeem_coin_options_item_layout, "field 'redeemCoinOptionsItemLayout'",
            RelativeLayout.class);
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.onClickLayout();
      }
    });
  }

  @Override
  public void unbind() {
    RedeemCoinOptionsAdapter.RedeemCoinOptionsHolder holder = target;
    // A second unbind finds target null and throws rather than touching views that were already
    // released.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    holder.redeemCoinOptionsItemIv = null;
    holder.redeemCoinOptionsItemTextTv = null;
    holder.redeemCoinOptionsItemLayout = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
