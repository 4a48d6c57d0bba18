/*
 * Binds FilterMatches to its layout. The constructor looks up each required view by id and assigns
 * the three tab buttons and the fragment container to the activity's fields. It also attaches
 * ButterKnife debouncing click listeners, which filter out rapid repeat clicks and forward to the
 * activity's handlers. Every view that gets a listener is kept in a field, so unbind can detach it
 * and drop the references to the activity.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class FilterMatches_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that to reject a second call.
   */
  private FilterMatches target;

  private View filterOptionTypeView;

  private View filterOptionSeriesView;

  private View filterOptionDateView;

  private View applyFiltersButtonView;

  private View closeFilterButtonView;

  public FilterMatches_ViewBinding(final FilterMatches target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout. The
    // same view then serves as both the field and the click target.
    view = Utils.findRequiredView(source, R.id.filter_option_type, "field 'filterType' and method 'onOptionTypeClicked'");
    // castView checks that the view is a Button before assigning it to the activity field.
    target.filterType = Utils.castView(view, R.id.filter_option_type, "field 'filterType'", Button.class);
    this.filterOptionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_option_series, "field 'filterSeries' and method 'onOptionSeriesClicked'");
    target.filterSeries = Utils.castView(view, R.id.filter_option_series, "field 'filterSeries'", Button.class);
    this.filterOptionSeriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionSeriesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_option_date, "field 'filterDate' and method 'onOptionDateClicked'");
    target.filterDate = Utils.castView(view, R.id.filter_option_date, "field 'filterDate'", Button.class);
    this.filterOptionDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionDateClicked();
      }
    });
    // The frame gets no listener, so it is only looked up, typed and assigned.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.filterParentFrame, "field 'frameLayout'", FrameLayout.class);
    // The apply and close buttons are not stored on the activity; only their views are kept here
    // so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.btn_apply_filters, "method 'onClickApply'");
    this.applyFiltersButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_filter, "method 'onCloseFilterClicked'");
    this.closeFilterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseFilterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FilterMatches target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled first. Then each listener is removed and its view reference
    // dropped, so neither object keeps the other reachable.
    target.filterType = null;
    target.filterSeries = null;
    target.filterDate = null;
    target.frameLayout = null;

    this.filterOptionTypeView.setOnClickListener(null);
    this.filterOptionTypeView = null;
    this.filterOptionSeriesView.setOnClickListener(null);
    this.filterOptionSeriesView = null;
    this.filterOptionDateView.setOnClickListener(null);
    this.filterOptionDateView = null;
    this.applyFiltersButtonView.setOnClickListener(null);
    this.applyFiltersButtonView = null;
    this.closeFilterButtonView.setOnClickListener(null);
    this.closeFilterButtonView = null;
  }
}
