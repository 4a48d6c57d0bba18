/*
 * Binds CartActivity's cart list, labels, summary card and continue button by id from the source
 * view. It wires two click handlers: the clear label calls onClearCartTv and the continue button
 * calls onClickContinueBtn. Those two views are also kept in clearView and continueView, so unbind
 * can detach their listeners after nulling every bound field.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class CartActivity_ViewBinding implements Unbinder
{
  private CartActivity target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  private View clearView;
  private View continueView;

  public CartActivity_ViewBinding(CartActivity target, View source)
  {
    this.target = target;

    target.mCartRv = Utils.findRequiredViewAsType(source, R.id.cart_items_rv, "field 'mCartRv'", RecyclerView.class);
    target.mTotalCoinValTv = Utils.findRequiredViewAsType(source, R.id.all_products_bal_total_coin_val_tv, "field 'mTotalCoinValTv'", TextView.class);
    target.mCartTotalItemsTv = Utils.findRequiredViewAsType(source, R.id.cart_total_items_tv, "field 'mCartTotalItemsTv'", TextView.class);
    target.mProductTotalCoinTv = Utils.findRequiredViewAsType(source, R.id.cart_product_total_coins_val_tv, "field 'mProductTotalCoinTv'", TextView.class);
    target.mPayableCoinsTv = Utils.findRequiredViewAsType(source, R.id.cart_payable_coins_val_tv, "field 'mPayableCoinsTv'", TextView.class);
    View view;
    // findRequiredView fails if cart_clear_tv is missing, and castView then checks that it is a
    // TextView before the listener is attached.
    view = Utils.findRequiredView(source, R.id.cart_clear_tv, "field 'mClearTv' and method 'onClearCartTv'");
    target.mClearTv = Utils.castView(view, R.id.cart_clear_tv, "field 'mClearTv'", TextView.class);
    clearView = view;
    // DebouncingOnClickListener ignores a second click in quick succession, so a double tap sends
    // one clear request.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClearCartTv();
      }
    });
    target.emptyCart = Utils.findRequiredViewAsType(source, R.id.empty_cart, "field 'emptyCart'", TextView.class);
    target.orderSummarytv = Utils.findRequiredViewAsType(source, R.id.order_summary_tv, "field 'orderSummarytv'", TextView.class);
    target.orderSummarycv = Utils.findRequiredViewAsType(source, R.id.order_summary_cv, "field 'orderSummarycv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.cart_continue_btn, "field 'cartContinuebtn' and method 'onClickContinueBtn'");
    target.cartContinuebtn = Utils.castView(view, R.id.cart_continue_btn, "field 'cartContinuebtn'", Button.class);
    continueView = view;
    // The same debouncing keeps a double tap from opening OrderActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClickContinueBtn();
      }
    });
  }

  @Override
  public void unbind()
  {
    CartActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCartRv = null;
    target.mTotalCoinValTv = null;
    target.mCartTotalItemsTv = null;
    target.mProductTotalCoinTv = null;
    target.mPayableCoinsTv = null;
    target.mClearTv = null;
    target.emptyCart = null;
    target.orderSummarytv = null;
    target.orderSummarycv = null;
    target.cartContinuebtn = null;

    // clearView and continueView still reference the views after the target fields are nulled, so
    // the listeners can be removed here.
    clearView.setOnClickListener(null);
    clearView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
