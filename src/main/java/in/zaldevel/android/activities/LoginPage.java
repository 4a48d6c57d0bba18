/*
 * Logs a user in through a chain of asynchronous callbacks. A valid form triggers a user-exists
 * check, and its reply arrives in onFlagsWithMessage, which stores the username the server
 * returned. If the terms are already agreed, loginWithPassword runs. If not, a terms dialog
 * appears, and agreeing sends the username through fetchUsernameDetails, whose reply in onCount
 * starts the same login. onLogin persists the login data and app flags, then opens the home screen
 * in a fresh task. The shared progress dialog is shown before a request and dismissed at the start
 * of each callback.
 */
package in.zaldevel.android.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import app.callback.response.CountCallback;
import app.callback.response.FlagsMessageCallback;
import app.callback.response.LoginCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.broadcastReceivers.ClearNotificationsReceiver;
import in.zaldevel.android.models.AppStates;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.UserExistsRequest;
import in.zaldevel.android.models.UserExistsUsername;
import in.zaldevel.android.models.UserLoginByUsernameDetails;
import in.zaldevel.android.services.api.TnCAgreedCallback;
import in.zaldevel.android.services.api.UserExistsCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.InputValidator;

public class LoginPage extends MapperActivity
implements LoginCallback, CountCallback, FlagsMessageCallback {

  LinearLayout mRootView;
  EditText userNameEt;
  EditText passwordEt;
  TextInputLayout textInputUserName;
  TextInputLayout textInputPassword;

  /**
   * Loaded from AppPreferences in loadSession; onLogin sets flags on it and saves it back.
   */
  AppStates appState;
  /**
   * Holds the application instance, not the activity; it is passed to every API callback.
   */
  private Context context;
  /**
   * Set only from the server's reply in onFlagsWithMessage, not from the text field;
   * loginWithPassword and fetchUsernameDetails read it, so they are valid only after that reply.
   */
  private String username;

  /**
   * Checks whether the entered user exists.
   */
  private void checkUserExists() {
    // Dismissed in onFlagsWithMessage.
    progressDialog.show();
    // The raw text of the username field is sent as the lookup value.
    final String mobile = userNameEt.getText().toString();
    UserExistsCallback userExistsCallback = new UserExistsCallback(this.context, this, this);
    UserExistsRequest existsRequest = new UserExistsRequest();
    existsRequest.setUser(mobile);
    userExistsCallback.checkUserExists(existsRequest);
  }

  /**
   * Logs in with the stored username and the entered password.
   */
  private void loginWithPassword() {
    // Dismissed in onLogin, whatever the outcome.
    progressDialog.show();
    final String password = passwordEt.getText().toString();
    in.zaldevel.android.services.api.LoginCallback loginCallback
        = new in.zaldevel.android.services.api.LoginCallback(this.context, this, this);
    UserLoginByUsernameDetails details = new UserLoginByUsernameDetails();
    // Uses the username stored from the exists check, paired with the password as typed.
    details.setUsername(username);
    details.setPassword(password);
    loginCallback.loginByUsername(details);
  }

  /**
   * Sends the username once the terms were agreed to; onCount continues with the login.
   */
  private void fetchUsernameDetails() {
    UserExistsUsername existsRequest = new UserExistsUsername();
    existsRequest.setUsername(username);
    // The reply comes back through onCount.
    TnCAgreedCallback tnc = new TnCAgreedCallback(this.context, this, this);
    tnc.agreeTnC(existsRequest);
  }

  /**
   * Asks ClearNotificationsReceiver to clear the notifications after a successful login.
   */
  private void clearNotifications() {
    final Intent intent = new Intent(this.context, ClearNotificationsReceiver.class);
    intent.setAction("CLEAR_NOTIFICATIONS");
    this.sendBroadcast(intent);
  }

  /**
   * Init the activity state.
   */
  private void initFields() {
    // Must run in onCreate, because every callback and onLogin use appState and context.
    this.loadSession();
  }

  /**
   * Load the existing session
   */
  private void loadSession() {
    this.appState = AppPreferences.getAppStates();
    this.context = BetGuruApplication.getInstance();
  }

  private void showTermsDialog() {
    final Dialog dialog = new Dialog(this, R.style.MaterialDialogSheet);
    dialog.setContentView(R.layout.dialog_layout_tnc);
    // The dialog spans the full width and only the height of its content; the transparent
    // background lets the layout's own shape show.
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // Back and outside touches don't close it; only the cancel icon or the agree button does.
    dialog.setCancelable(false);
    dialog.show();
    WebView webView = dialog.findViewById(R.id.web_view);
    final String url = "https://sportsapp.example/static/privacy-policy.html";
    webView.loadUrl(url);
    ImageView cancelBtn = dialog.findViewById(R.id.dialog_cancel_iv);
    cancelBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Cancelling only closes the dialog, so no further request is made and the user stays on
        // the login form.
        dialog.dismiss();
      }
    });
    Button agreeBtn = dialog.findViewById(R.id.agree_btn);
    agreeBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        // The dialog is dismissed before the request; the login continues only when onCount
        // receives a count of 1.
        fetchUsernameDetails();
      }
    });
  }

  @Override
  public void onLogin(final boolean success, final boolean apiSuccess, final LoginData data) {
    // Dismissed before branching so the spinner never stays up, whether the login fails or
    // succeeds.
    this.progressDialog.dismiss();
    if (success) {
      // If success is true but apiSuccess is false, nothing is shown and the user stays on this
      // page.
      if (apiSuccess) {
        this.appState.setLoginDisplayed(true);
        this.appState.setPasswordDisplayed(true);
        // The state is saved twice, once here and again after the profile and guest flags change;
        // the last save stores all four flags.
        AppPreferences.saveAppStates(this.appState);
        AppPreferences.saveLoginData(data);
        this.appState.setProfileDisplayed(true);
        this.appState.setGuestUser(false);
        AppPreferences.saveAppStates(this.appState);
        Intent intent = new Intent(this, HomeNewActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the login screen from the back stack, so Back
        // on the home screen doesn't return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
        this.clearNotifications();
      }
    } else {
      Snackbar.make(mRootView, "You have entered invalid credentials!",
          Snackbar.LENGTH_LONG).show();
    }
  }

  @Override
  public void onFlagsWithMessage(final boolean success, final boolean exists,
      final boolean tncAgreed, final String username) {
    this.progressDialog.dismiss();
    // When success is false, the only effect is the dismissal above, with no message.
    if (success) {
      this.username = username;
      if (!exists) {
        Snackbar.make(mRootView, "You have entered invalid credentials!",
            Snackbar.LENGTH_LONG).show();
      } else if (exists && tncAgreed) {
        this.loginWithPassword();
      } else if (exists && !tncAgreed) {
        this.showTermsDialog();
      }
    }
  }

  @Override
  public void onCount(final int count) {
    this.progressDialog.dismiss();
    // Only a count of exactly 1 continues the login; any other value, such as 0 or 2, shows a
    // generic error.
    if (count == 1) {
      this.loginWithPassword();
    } else {
      this.showError("Something went wrong!");
    }
  }

  /**
   * Event handler for when the forget password is clicked
   */
  public void onClickForgotPass() {
    this.navigateTo(ForgotPasswordActivity.class, false);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login__page);
    ButterKnife.bind(this);
    this.initFields();
  }

  public void onLoginButtonClicked() {
    // The && short-circuits, so the password is validated only after the username passes, and no
    // request is sent unless both pass.
    if (InputValidator.validateUsername(userNameEt) && InputValidator.validatePassword(passwordEt)) {
      this.checkUserExists();
    }
  }

  public void onPasswordEtFocusChanged() {
    // An empty, unfocused field shows a gray prompt such as "Enter Your Password"; a focused or
    // filled field shows the short label in black.
    if (!passwordEt.hasFocus() && passwordEt.getText().toString().equals("")) {
      this.textInputPassword.setHint("Enter Your Password");
      this.textInputPassword
          .setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.gray_dark)));
    } else {
      this.textInputPassword.setHint("Password");
      this.textInputPassword
          .setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
    }

  }

  public void onSignupTvClicked() {
    this.navigateTo(SignupPage.class, true);
  }

  public void onUserNameEtFocusChanged() {
    // Same rule as the password field: empty and unfocused gives the gray prompt, otherwise the
    // short "Username/Mobile" label in black.
    if (!userNameEt.hasFocus() && userNameEt.getText().toString().equals("")) {
      this.textInputUserName.setHint("Enter Your Username");
      this.textInputUserName
          .setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.gray_dark)));
    } else {
      this.textInputUserName.setHint("Username/Mobile");
      this.textInputUserName
          .setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
    }
  }
}
