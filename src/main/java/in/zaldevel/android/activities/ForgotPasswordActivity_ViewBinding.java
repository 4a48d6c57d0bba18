/*
 * Binds ForgotPasswordActivity to its layout. It assigns the root layout and the mobile field, and
 * routes debounced submit clicks to onSubmitBtnClicked. The submit view is kept so unbind can
 * remove its listener.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View submitButtonView;

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootView'", LinearLayout.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onSubmitBtnClicked'");
    this.submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // unbind can run only once: after the first call target is null, so a repeat call throws
    // instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mobileEt = null;

    this.submitButtonView.setOnClickListener(null);
    this.submitButtonView = null;
  }
}
