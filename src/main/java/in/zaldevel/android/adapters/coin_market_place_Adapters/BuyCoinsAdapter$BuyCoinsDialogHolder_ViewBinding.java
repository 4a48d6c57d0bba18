/*
 * Wires one coin-pack row of the buy-coins list to its holder. The constructor looks up the three
 * text views and the buy button by id, stores them in the holder's fields and routes button clicks
 * to onClickBuyNowBtn. unbind reverses this and may run only once per binding.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

/**
 * Keeps the holder and the clickable view so that unbind can clear both later.
 */
public class BuyCoinsAdapter$BuyCoinsDialogHolder_ViewBinding implements Unbinder {
  private BuyCoinsAdapter.BuyCoinsDialogHolder target;

  private View buyCoinsView;

  @UiThread
  public BuyCoinsAdapter$BuyCoinsDialogHolder_ViewBinding(
      final BuyCoinsAdapter.BuyCoinsDialogHolder target, View source) {
    this.target = target;

    View view;
    target.coinsAmount = Utils.findRequiredViewAsType(source, R.id.coins_amount, "field 'coinsAmount'", TextView.class);
    target.priceAmount = Utils.findRequiredViewAsType(source, R.id.price_amount, "field 'priceAmount'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    // The button is looked up once and reused for both the field and the click listener, so the
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.buy_coins, "field 'buyCoins' and method 'onClickBuyNowBtn'");
    target.buyCoins = Utils.castView(view, R.id.buy_coins, "field 'buyCoins'", Button.class);
    buyCoinsView = view;
    // DebouncingOnClickListener drops rapid repeat taps, which keeps a quick double tap from
    // starting two purchase flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuyNowBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCoinsAdapter.BuyCoinsDialogHolder target = this.target;
    // A second unbind throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinsAmount = null;
    target.priceAmount = null;
    target.discount = null;
    target.buyCoins = null;

    buyCoinsView.setOnClickListener(null);
    buyCoinsView = null;
  }
}
