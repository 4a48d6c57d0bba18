/*
 * Binds AboutActivity's version text view and routes clicks on the rating and privacy layouts to
 * the activity's onClickRatings and onClickPrivacy. The constructor looks each view up in the
 * source view. It keeps the two clickable views in fields so that unbind can detach their
 * listeners and clear every reference. Unbind may run only once.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewRatingLayout;

  private View viewPrivacyLayout;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the layout lacks this id, so the activity's
    // field is non-null after binding.
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.about_version_tv, "field 'mVersionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_rating_layout, "method 'onClickRatings'");
    viewRatingLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRatings();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_privacy_layout, "method 'onClickPrivacy'");
    viewPrivacyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPrivacy();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersionTv = null;

    viewRatingLayout.setOnClickListener(null);
    viewRatingLayout = null;
    viewPrivacyLayout.setOnClickListener(null);
    viewPrivacyLayout = null;
  }
}
