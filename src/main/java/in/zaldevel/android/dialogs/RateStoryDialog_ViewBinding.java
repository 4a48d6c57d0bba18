/*
 * Binds RateStoryDialog to its layout: rating_bar becomes the ratingBar field, and taps on rate_tv
 * and cancel_tv call onClickRateTv and onClickCancelTv through debouncing listeners. unbind nulls
 * the field, removes both listeners and throws if run a second time.
 */
package in.zaldevel.android.dialogs;

import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class RateStoryDialog_ViewBinding implements Unbinder {
  private RateStoryDialog target;

  private View rateView;

  private View cancelView;

  public RateStoryDialog_ViewBinding(final RateStoryDialog target, View source) {
    this.target = target;

    View view;
    // ratingBar is set before the listeners are attached, which matters because onClickRateTv
    // reads it on the first Rate tap.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.rate_tv, "method 'onClickRateTv'");
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRateTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onClickCancelTv'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancelTv();
      }
    });
  }

  @Override
  public void unbind() {
    RateStoryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;

    rateView.setOnClickListener(null);
    rateView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
