/*
 * Binds RateUsDialog to its layout: rating_bar becomes ratingBar, and taps on rate_now_tv and
 * rate_later_tv call onClickRateNowTv and onClickRateLaterTv through debouncing listeners. unbind
 * clears the field first, then both listeners, and throws IllegalStateException if the binding was
 * already cleared.
 */
package in.zaldevel.android.dialogs;

import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class RateUsDialog_ViewBinding implements Unbinder {
  private RateUsDialog target;

  private View rateNowView;

  private View rateLaterView;

  public RateUsDialog_ViewBinding(final RateUsDialog target, View source) {
    this.target = target;

    View view;
    // Binding throws if the bar is missing or is not a RatingBar. Because onClickRateNowTv reads
    // it, the field is set before either listener is attached.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.rate_now_tv, "method 'onClickRateNowTv'");
    rateNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRateNowTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_later_tv, "method 'onClickRateLaterTv'");
    rateLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRateLaterTv();
      }
    });
  }

  @Override
  public void unbind() {
    RateUsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;

    rateNowView.setOnClickListener(null);
    rateNowView = null;
    rateLaterView.setOnClickListener(null);
    rateLaterView = null;
  }
}
