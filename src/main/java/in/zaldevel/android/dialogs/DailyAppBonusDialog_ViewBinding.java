/*
 * Connects DailyAppBonusDialog to its layout. The constructor, run by ButterKnife.bind with the
 * dialog's view tree, stores the recycler in mDailyAppBonusRv and routes close_dialog clicks to
 * onClickCloseDialog; unbind undoes both.
 */
package in.zaldevel.android.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class DailyAppBonusDialog_ViewBinding implements Unbinder {
  private DailyAppBonusDialog target;

  private View closeDialogView;

  public DailyAppBonusDialog_ViewBinding(final DailyAppBonusDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, so a
    // layout mismatch shows up at bind time.
    target.mDailyAppBonusRv = Utils.findRequiredViewAsType(source, R.id.daily_app_bonus_rv, "field 'mDailyAppBonusRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_dialog, "method 'onClickCloseDialog'");
    closeDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseDialog();
      }
    });
  }

  @Override
  public void unbind() {
    DailyAppBonusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDailyAppBonusRv = null;

    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
  }
}
