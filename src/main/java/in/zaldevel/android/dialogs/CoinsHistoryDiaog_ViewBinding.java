/*
 * Connects CoinsHistoryDiaog's layout to its code. For each of the seven category check boxes it
 * stores the view in the dialog's matching field and routes clicks to that box's handler. For the
 * seven surrounding rows and the save and cancel texts it routes clicks only. Every clicked view
 * is kept so unbind can detach its listener. Construction must happen after the layout is set,
 * because every lookup is required. unbind clears the dialog's fields and listeners and may run
 * only once.
 */
package in.zaldevel.android.dialogs;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class CoinsHistoryDiaog_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and unbind uses it both as the dialog to
   * clear and as the sign that the binding is still live.
   */
  private CoinsHistoryDiaog target;

  /**
   * Sixteen views get listeners here, and they are kept only so unbind can remove those listeners.
   */
  private View allCvView;

  private View sentCvView;

  private View receivedCvView;

  private View redeemedCvView;

  private View multiBetCvView;

  private View orderHistoryCvView;

  private View coinsPurchasedCvView;

  private View allLayoutView;

  private View sentLayoutView;

  private View receivedLayoutView;

  private View redeemedLayoutView;

  private View multiBetLayoutView;

  private View orderHistoryLayoutView;

  private View coinsPurchasedLayoutView;

  private View saveTvView;

  private View cancelTvView;

  /**
   * source is the view hierarchy to search, and it must already hold every id used below.
   */
  public CoinsHistoryDiaog_ViewBinding(CoinsHistoryDiaog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not in source. The description
    // string names the field and the method so the message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.filter_all_cv, "field 'mAllCv' and method 'onClickAllCv'");
    // castView throws if the view found is not a CheckBox. The same view is also the click source,
    // so the field and the listener refer to one widget.
    target.mAllCv = Utils.castView(view, R.id.filter_all_cv, "field 'mAllCv'", CheckBox.class);
    allCvView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has
    // gone on past the click it just handled. A fast double tap therefore runs a handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAllCv();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_sent_cv, "field 'mSentCv' and method 'onClickSentCv'");
    target.mSentCv = Utils.castView(view, R.id.filter_sent_cv, "field 'mSentCv'", CheckBox.class);
    sentCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSentCv();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_received_cv, "field 'mReceivedCv' and method 'onClickReceivedCv'");
    target.mReceivedCv = Utils.castView(view, R.id.filter_received_cv, "field 'mReceivedCv'", CheckBox.class);
    receivedCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReceivedCv();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_redeemed_cv, "field 'mRedeemedCv' and method 'onClickRedeemedCv'");
    target.mRedeemedCv = Utils.castView(view, R.id.filter_redeemed_cv, "field 'mRedeemedCv'", CheckBox.class);
    redeemedCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRedeemedCv();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_multibet_cv, "field 'mMultiBetCv' and method 'onClickMultiBetCv'");
    target.mMultiBetCv = Utils.castView(view, R.id.filter_multibet_cv, "field 'mMultiBetCv'", CheckBox.class);
    multiBetCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMultiBetCv();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_order_history_cv, "field 'mOrderHistoryCv' and method 'onClickOrderHistoryCv'");
    target.mOrderHistoryCv = Utils.castView(view, R.id.filter_order_history_cv, "field 'mOrderHistoryCv'", CheckBox.class);
    orderHistoryCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrderHistoryCv();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_coins_purchased_cv, "field 'mCoinsPurchasedCv' and method 'onClickCoinsPurchasedCv'");
    target.mCoinsPurchasedCv = Utils.castView(view, R.id.filter_coins_purchased_cv, "field 'mCoinsPurchasedCv'", CheckBox.class);
    coinsPurchasedCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCoinsPurchasedCv();
      }
    });
    // Rows are only click sources. No dialog field receives them, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.filter_all_layout, "method 'onClickAllLayout'");
    allLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAllLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_sent_layout, "method 'onClickSentLayout'");
    sentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSentLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_received_layout, "method 'onClickReceivedLayout'");
    receivedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReceivedLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_redeemed_layout, "method 'onClickRedeemedLayout'");
    redeemedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRedeemedLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_multibet_layout, "method 'onClickMultiBetLayout'");
    multiBetLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMultiBetLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_order_history_layout, "method 'onClickOrderHistoryLayout'");
    orderHistoryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrderHistoryLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_coins_purchased_layout, "method 'onClickCoinsPurchasedLayout'");
    coinsPurchasedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCoinsPurchasedLayout();
      }
    });
    // Save's handler reads the box fields, so they must stay bound until it runs.
    view = Utils.findRequiredView(source, R.id.filter_save_tv, "method 'onClickSaveTv'");
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_cancel_tv, "method 'onClickCancelTv'");
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelTv();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before this.target is set to null, so the dialog's fields can still be
    // cleared below.
    CoinsHistoryDiaog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every dialog handler except cancel reads these fields, so after this they can no longer run.
    target.mAllCv = null;
    target.mSentCv = null;
    target.mReceivedCv = null;
    target.mRedeemedCv = null;
    target.mMultiBetCv = null;
    target.mOrderHistoryCv = null;
    target.mCoinsPurchasedCv = null;

    // Removing each listener drops the anonymous listener's reference to target, and setting the
    // field to null releases the view.
    allCvView.setOnClickListener(null);
    allCvView = null;
    sentCvView.setOnClickListener(null);
    sentCvView = null;
    receivedCvView.setOnClickListener(null);
    receivedCvView = null;
    redeemedCvView.setOnClickListener(null);
    redeemedCvView = null;
    multiBetCvView.setOnClickListener(null);
    multiBetCvView = null;
    orderHistoryCvView.setOnClickListener(null);
    orderHistoryCvView = null;
    coinsPurchasedCvView.setOnClickListener(null);
    coinsPurchasedCvView = null;
    allLayoutView.setOnClickListener(null);
    allLayoutView = null;
    sentLayoutView.setOnClickListener(null);
    sentLayoutView = null;
    receivedLayoutView.setOnClickListener(null);
    receivedLayoutView = null;
    redeemedLayoutView.setOnClickListener(null);
    redeemedLayoutView = null;
    multiBetLayoutView.setOnClickListener(null);
    multiBetLayoutView = null;
    orderHistoryLayoutView.setOnClickListener(null);
    orderHistoryLayoutView = null;
    coinsPurchasedLayoutView.setOnClickListener(null);
    coinsPurchasedLayoutView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
