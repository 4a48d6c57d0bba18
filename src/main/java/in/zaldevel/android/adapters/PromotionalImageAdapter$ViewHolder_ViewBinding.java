/*
 * Butter Knife binding for the promotion holder. It stores the promotion image in promoIv and
 * routes clicks on it to onClickedPromotionIv through a debounced listener. unbind reverses both.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class PromotionalImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PromotionalImageAdapter$ViewHolder target;

  private View promotionView;

  public PromotionalImageAdapter$ViewHolder_ViewBinding(final PromotionalImageAdapter$ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.promotion_iv, "field 'promoIv' and method 'onClickedPromotionIv'");
    target.promoIv = Utils.castView(view, R.id.promotion_iv, "field 'promoIv'", ImageView.class);
    // The view is kept so that unbind can remove the listener, which reaches the holder through
    // the anonymous class.
    promotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedPromotionIv();
      }
    });
  }

  @Override
  public void unbind() {
    PromotionalImageAdapter$ViewHolder target = this.target;
    // A second unbind call fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promoIv = null;

    promotionView.setOnClickListener(null);
    promotionView = null;
  }
}
