/*
 * Routes taps on ok_button to DialogGuestUser.onClickOk through a debouncing listener; no view
 * fields are stored on the dialog. unbind removes the listener and drops the view reference.
 */
package in.zaldevel.android.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class DialogGuestUser_ViewBinding implements Unbinder {
  private DialogGuestUser target;

  private View okButtonView;

  public DialogGuestUser_ViewBinding(final DialogGuestUser target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'onClickOk'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOk();
      }
    });
  }

  @Override
  public void unbind() {
    DialogGuestUser target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
