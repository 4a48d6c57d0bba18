/*
 * Connects LoginPage to its layout. The constructor finds each view by id, stores the needed ones
 * in the page's fields, and attaches listeners: focus changes on the two text fields call the hint
 * handlers, and clicks on forgot-password, signup and login call the matching page methods. The
 * views that carry listeners are also kept here so unbind can detach them. unbind nulls the page's
 * fields and these references, and throws if called a second time.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import in.zaldevel.android.R;

public class LoginPage_ViewBinding implements Unbinder {
  private LoginPage target;

  /**
   * Kept only so unbind can remove the listeners; none of them is read elsewhere.
   */
  private View usernameView;
  private View passwordView;
  private View forgotPassView;
  private View signupView;
  private View loginView;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public LoginPage_ViewBinding(final LoginPage target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootView'", LinearLayout.class);
    View view;
    // The description is used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.username_et, "field 'userNameEt' and method 'onUserNameEtFocusChanged'");
    target.userNameEt = Utils.castView(view, R.id.username_et, "field 'userNameEt'", EditText.class);
    this.usernameView = view;
    // hasFocus is ignored; onUserNameEtFocusChanged reads the field's focus state itself, and it
    // runs both when focus is gained and when it is lost.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onUserNameEtFocusChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_et, "field 'passwordEt' and method 'onPasswordEtFocusChanged'");
    target.passwordEt = Utils.castView(view, R.id.password_et, "field 'passwordEt'", EditText.class);
    this.passwordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onPasswordEtFocusChanged();
      }
    });
    // These two layouts only receive hint changes, so they get no listeners and no kept reference.
    target.textInputUserName = Utils.findRequiredViewAsType(source, R.id.text_input_username, "field 'textInputUserName'", TextInputLayout.class);
    target.textInputPassword = Utils.findRequiredViewAsType(source, R.id.text_input_password, "field 'textInputPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.login_forgot_pass_tv, "method 'onClickForgotPass'");
    this.forgotPassView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous click is
    // still pending, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickForgotPass();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_tv, "method 'onSignupTvClicked'");
    this.signupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignupTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onLoginButtonClicked'");
    this.loginView = view;
    // The login button starts the validation and the network chain in onLoginButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginPage target = this.target;
    // target becomes null after the first call, so a repeated unbind fails here before touching
    // any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.userNameEt = null;
    target.passwordEt = null;
    target.textInputUserName = null;
    target.textInputPassword = null;

    // Clearing each listener drops the reference the view holds through it to the page; after that
    // the stored view reference is released too.
    this.usernameView.setOnFocusChangeListener(null);
    this.usernameView = null;
    this.passwordView.setOnFocusChangeListener(null);
    this.passwordView = null;
    this.forgotPassView.setOnClickListener(null);
    this.forgotPassView = null;
    this.signupView.setOnClickListener(null);
    this.signupView = null;
    this.loginView.setOnClickListener(null);
    this.loginView = null;
  }
}
