/*
 * Connects ChangePasswordActivity to its layout. The constructor fills the activity's five view
 * fields and adds a TextWatcher to the confirm-password field that calls
 * onConfirmPasswordEtTextChanged on each text change. unbind sets those fields to null and removes
 * the same watcher. The target is held only until the first unbind.
 */
package in.zaldevel.android.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import in.zaldevel.android.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View confirmPasswordView;

  /**
   * Kept so that unbind can remove the exact watcher instance that was added.
   */
  private TextWatcher confirmPasswordWatcher;

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mOldPasswordEt = Utils.findRequiredViewAsType(source, R.id.old_password_et, "field 'mOldPasswordEt'", EditText.class);
    target.mNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'mNewPasswordEt'", EditText.class);
    // The confirm field is looked up once as a plain View, because it serves both the
    // mConfirmPassEt field and the watcher below.
    view = Utils.findRequiredView(source, R.id.confirm_new_password_et, "field 'mConfirmPassEt' and method 'onConfirmPasswordEtTextChanged'");
    target.mConfirmPassEt = Utils.castView(view, R.id.confirm_new_password_et, "field 'mConfirmPassEt'", EditText.class);
    confirmPasswordView = view;
    confirmPasswordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit to the field, including text set from code. The before and after
        // hooks do nothing.
        target.onConfirmPasswordEtTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(confirmPasswordWatcher);
    target.oldPasswordLayout = Utils.findRequiredViewAsType(source, R.id.old_password_layout, "field 'oldPasswordLayout'", TextInputLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.change_pass_root_view, "field 'mRootView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldPasswordEt = null;
    target.mNewPasswordEt = null;
    target.mConfirmPassEt = null;
    target.oldPasswordLayout = null;
    target.mRootView = null;

    ((TextView) confirmPasswordView).removeTextChangedListener(confirmPasswordWatcher);
    // The watcher is removed before its references are dropped, so the view no longer calls back
    // into the activity.
    confirmPasswordWatcher = null;
    confirmPasswordView = null;
  }
}
