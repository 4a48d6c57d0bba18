/*
 * Attaches click listeners to the dialog's cancel and go-to-settings buttons so each calls the
 * matching dialog method. It keeps both button views so unbind can detach the listeners, and
 * unbind may run only once.
 */
package in.zaldevel.android.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class AutoStartDialog_ViewBinding implements Unbinder {
  private AutoStartDialog target;

  private View cancelBtnView;

  private View goToSettingsView;

  public AutoStartDialog_ViewBinding(AutoStartDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in source, and the description string names the
    // method in the message.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickedCancelBtn'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedCancelBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_to_settings, "method 'onClickedGoToSetting'");
    goToSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedGoToSetting();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    goToSettingsView.setOnClickListener(null);
    goToSettingsView = null;
  }
}
