/*
 * Binds ProductQuantityDialog to its layout: product_qnty_val_tv becomes mQuantityTv, and the
 * plus, minus and continue views each get a debouncing listener that calls onClickPlusIv,
 * onClickMinusIv and onClickContinueBtn. The three views are kept so that unbind can remove their
 * listeners after it clears the text field; calling unbind again throws.
 */
package in.zaldevel.android.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class ProductQuantityDialog_ViewBinding implements Unbinder {
  private ProductQuantityDialog target;

  private View plusView;

  private View minusView;

  private View continueView;

  public ProductQuantityDialog_ViewBinding(final ProductQuantityDialog target, View source) {
    this.target = target;

    View view;
    // The text view is set before any listener is attached, which matters because onClickPlusIv,
    // onClickMinusIv and resetQuantity all write to it.
    target.mQuantityTv = Utils.findRequiredViewAsType(source, R.id.product_qnty_val_tv, "field 'mQuantityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_qnty_plus_iv, "method 'onClickPlusIv'");
    plusView = view;
    // The debouncing listener drops a second tap that arrives before its posted re-enable has run
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlusIv();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_qnty_minus_iv, "method 'onClickMinusIv'");
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMinusIv();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_qnty_continue_btn, "method 'onClickContinueBtn'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinueBtn();
      }
    });
  }

  @Override
  public void unbind() {
    ProductQuantityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuantityTv = null;

    plusView.setOnClickListener(null);
    plusView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
