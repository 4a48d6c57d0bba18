/*
 * Connects the bet-filter screen's views to its AllBetsFilters instance through ButterKnife. The
 * constructor looks up each view by id under the given root, stores it in the target's fields and
 * sets click listeners that call the target's handler methods. unbind() reverses this: it clears
 * the target's fields and removes every listener it set. A binding can be unbound only once.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

/**
 * One instance serves one AllBetsFilters for as long as its layout is in use. The fields below
 * hold only the views that got click listeners, so that unbind() can detach them later.
 */
public class AllBetsFilters_ViewBinding implements Unbinder {
  /**
   * This is null after unbind(); a second unbind() checks it and fails.
   */
  private AllBetsFilters target;

  private View filterOptionTypeView;

  private View filterOptionResultsView;

  private View closeFilterView;

  private View applyFiltersView;

  private View sessionRateTextView;

  private View matchRateTextView;

  private View wonCoinsTextView;

  private View lostCoinsTextView;

  private View refundCoinsTextView;

  private View statusPendingTextView;

  /**
   * Utils.findRequiredView fails at once with the quoted description if an id is missing from the
   * layout, so a layout change that drops or renames a view shows up when the screen opens. Each
   * listener is a DebouncingOnClickListener, which ignores extra taps that arrive before the first
   * tap has been handled.
   */
  public AllBetsFilters_ViewBinding(AllBetsFilters target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is looked up once and then cast to
    // Button. The click calls onClickedFilterTypeBtn.
    view = Utils.findRequiredView(source, R.id.filter_option_type, "field 'type_filter_btn' and method 'onClickedFilterTypeBtn'");
    target.type_filter_btn = Utils.castView(view, R.id.filter_option_type, "field 'type_filter_btn'", Button.class);
    filterOptionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedFilterTypeBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_option_results, "field 'result_filter_btn' and method 'onClickedFilterResultBtn'");
    target.result_filter_btn = Utils.castView(view, R.id.filter_option_results, "field 'result_filter_btn'", Button.class);
    filterOptionResultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedFilterResultBtn();
      }
    });
    // The layouts and checkboxes only get fields, not listeners, so no View field is kept for them
    // here.
    target.type_layout = Utils.findRequiredViewAsType(source, R.id.type_filter_layout, "field 'type_layout'", RelativeLayout.class);
    target.result_layout = Utils.findRequiredViewAsType(source, R.id.result_filter_layout, "field 'result_layout'", RelativeLayout.class);
    target.sessionRateCb = Utils.findRequiredViewAsType(source, R.id.session_rate_checkbox, "field 'sessionRateCb'", CheckBox.class);
    target.matchRateCb = Utils.findRequiredViewAsType(source, R.id.match_rate_checkbox, "field 'matchRateCb'", CheckBox.class);
    target.wonCb = Utils.findRequiredViewAsType(source, R.id.won_coins_checkbox, "field 'wonCb'", CheckBox.class);
    target.lostCb = Utils.findRequiredViewAsType(source, R.id.lost_coins_checkbox, "field 'lostCb'", CheckBox.class);
    target.refundCb = Utils.findRequiredViewAsType(source, R.id.refund_coins_checkbox, "field 'refundCb'", CheckBox.class);
    target.pendingCb = Utils.findRequiredViewAsType(source, R.id.status_pending_checkbox, "field 'pendingCb'", CheckBox.class);
    // The close and apply buttons have no field on the target; they only route clicks to its
    // methods.
    view = Utils.findRequiredView(source, R.id.btn_close_filter, "method 'closeBtnClicked'");
    closeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_filters, "method 'onClickedApplyFiltersBtn'");
    applyFiltersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedApplyFiltersBtn();
      }
    });
    // Each label text beside a checkbox gets its own click handler on the target, separate from
    // the checkbox itself.
    view = Utils.findRequiredView(source, R.id.session_rate_text, "method 'onSessionRateClicked'");
    sessionRateTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSessionRateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Match_rate_text, "method 'onMatchRateClicked'");
    matchRateTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMatchRateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.won_coins_text, "method 'onWonCoinsClicked'");
    wonCoinsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWonCoinsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lost_coins_text, "method 'onLostCoinsClicked'");
    lostCoinsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLostCoinsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Refund_coins_text, "method 'onRefundCoinsClicked'");
    refundCoinsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefundCoinsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.status_pending_text, "method 'onStatusPendingClicked'");
    statusPendingTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStatusPendingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before anything else, so a repeated
    // unbind() hits the IllegalStateException instead of clearing again.
    AllBetsFilters target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type_filter_btn = null;
    target.result_filter_btn = null;
    target.type_layout = null;
    target.result_layout = null;
    target.sessionRateCb = null;
    target.matchRateCb = null;
    target.wonCb = null;
    target.lostCb = null;
    target.refundCb = null;
    target.pendingCb = null;

    // Removing the listeners stops the anonymous classes, which capture the target, from keeping
    // it reachable through the views.
    filterOptionTypeView.setOnClickListener(null);
    filterOptionTypeView = null;
    filterOptionResultsView.setOnClickListener(null);
    filterOptionResultsView = null;
    closeFilterView.setOnClickListener(null);
    closeFilterView = null;
    applyFiltersView.setOnClickListener(null);
    applyFiltersView = null;
    sessionRateTextView.setOnClickListener(null);
    sessionRateTextView = null;
    matchRateTextView.setOnClickListener(null);
    matchRateTextView = null;
    wonCoinsTextView.setOnClickListener(null);
    wonCoinsTextView = null;
    lostCoinsTextView.setOnClickListener(null);
    lostCoinsTextView = null;
    refundCoinsTextView.setOnClickListener(null);
    refundCoinsTextView = null;
    statusPendingTextView.setOnClickListener(null);
    statusPendingTextView = null;
  }
}
