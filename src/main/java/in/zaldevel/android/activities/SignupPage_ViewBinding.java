/*
 * Connects SignupPage to its inflated layout. The constructor looks up each required view by id,
 * stores the hint layouts, edit texts and terms text into the page's fields, and attaches
 * listeners. Focus changes on the five edit texts call the page's matching hint method, each text
 * change in the confirm field calls the mismatch check, and clicks on the login text and sign-up
 * button call their handlers. The binder keeps the listened views and the confirm-field watcher so
 * unbind can detach them and null the page's fields. Calling unbind again throws.
 */
package in.zaldevel.android.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

import in.zaldevel.android.R;

/**
 * Fields hold the views that received listeners, plus the watcher instance, which
 * removeTextChangedListener needs by reference.
 */
public class SignupPage_ViewBinding implements Unbinder {
    private SignupPage target;
    private View emailView;
    private View confirmPasswordView;
    private View loginView;
    private View mobileView;
    private TextWatcher confirmPasswordWatcher;
    private View userNameView;
    private View passwordView;
    private View signUpView;

    /**
     * A missing id or a view of the wrong type makes the required-view lookups throw with the
     * quoted description. A layout that drops or retypes an id therefore fails at bind time
     * instead of leaving a null field.
     */
    public SignupPage_ViewBinding(final SignupPage signupPage, View view) {
        this.target = signupPage;
        signupPage.mRootView = Utils.findRequiredViewAsType(view, R.id.root_layout, "field 'mRootView'", LinearLayout.class);
        signupPage.textInputUsername = Utils.findRequiredViewAsType(view, R.id.text_input_username, "field 'textInputUsername'", TextInputLayout.class);
        signupPage.textInputEmail = Utils.findRequiredViewAsType(view, R.id.text_input_email, "field 'textInputEmail'", TextInputLayout.class);
        signupPage.textInputMobile = Utils.findRequiredViewAsType(view, R.id.text_input_mobile, "field 'textInputMobile'", TextInputLayout.class);
        signupPage.textInputPassword = Utils.findRequiredViewAsType(view, R.id.text_input_password, "field 'textInputPassword'", TextInputLayout.class);
        signupPage.textInputConfirmPassword = Utils.findRequiredViewAsType(view, R.id.text_input_confirm_password, "field 'textInputConfirmPassword'", TextInputLayout.class);
        View userName = Utils.findRequiredView(view, R.id.username_et, "field 'userNameEt' and method 'onUserNameEtFocusChanged'");
        signupPage.userNameEt = Utils.castView(userName, R.id.username_et, "field 'userNameEt'", EditText.class);
        this.userNameView = userName;
        // Focus listeners fire on both gaining and losing focus and ignore hasFocus; each page
        // handler re-reads the field's focus and text itself.
        userName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                signupPage.onUserNameEtFocusChanged();
            }
        });
        View email = Utils.findRequiredView(view, R.id.email_et, "field 'emailEt' and method 'onEmailEtFocusChanged'");
        signupPage.emailEt = Utils.castView(email, R.id.email_et, "field 'emailEt'", EditText.class);
        this.emailView = email;
        email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                signupPage.onEmailEtFocusChanged();
            }
        });
        View mobile = Utils.findRequiredView(view, R.id.mobile_et, "field 'mobileEt' and method 'onMobileEtFocusChanged'");
        signupPage.mobileEt = Utils.castView(mobile, R.id.mobile_et, "field 'mobileEt'", EditText.class);
        this.mobileView = mobile;
        mobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                signupPage.onMobileEtFocusChanged();
            }
        });
        View password = Utils.findRequiredView(view, R.id.password_et, "field 'passwordEt' and method 'onPasswordEtFocusChanged'");
        signupPage.passwordEt = Utils.castView(password, R.id.password_et, "field 'passwordEt'", ShowHidePasswordEditText.class);
        this.passwordView = password;
        password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                signupPage.onPasswordEtFocusChanged();
            }
        });
        // This view gets two bindings: a focus listener for the hint and a text watcher for the
        // mismatch check. unbind removes both.
        View confirmPassword = Utils.findRequiredView(view, R.id.confirm_password_et, "field 'confirmPasswordEt', method 'onConfirmPasswordEtFocusChanged', and method 'onConfirmPasswordEtTextChanged'");
        signupPage.confirmPasswordEt = Utils.castView(confirmPassword, R.id.confirm_password_et, "field 'confirmPasswordEt'", ShowHidePasswordEditText.class);
        this.confirmPasswordView = confirmPassword;
        confirmPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                signupPage.onConfirmPasswordEtFocusChanged();
            }
        });
        // Only onTextChanged forwards, on every edit including text set from code; the other two
        // callbacks are required by TextWatcher and left empty.
        this.confirmPasswordWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                signupPage.onConfirmPasswordEtTextChanged();
            }
        };
        ((TextView) confirmPassword).addTextChangedListener(this.confirmPasswordWatcher);
        signupPage.agreeTnCTv = Utils.findRequiredViewAsType(view, R.id.agree_tnc, "field 'agreeTnCTv'", TextView.class);
        View login = Utils.findRequiredView(view, R.id.login_tv, "method 'onLoginTvClicked'");
        this.loginView = login;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on a
        // later main-thread pass.
        login.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                signupPage.onLoginTvClicked();
            }
        });
        View signUp = Utils.findRequiredView(view, R.id.signup_button, "method 'onSignUpButtonClicked'");
        this.signUpView = signUp;
        // Because of the same debouncing, a quick double tap on sign-up normally runs
        // onSignUpButtonClicked once, so validation and the terms dialog are not started twice.
        signUp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                signupPage.onSignUpButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared before anything else, so a second call reaches the throw below.
        SignupPage signupPage = this.target;
        if (signupPage != null) {
            this.target = null;
            signupPage.mRootView = null;
            signupPage.textInputUsername = null;
            signupPage.textInputEmail = null;
            signupPage.textInputMobile = null;
            signupPage.textInputPassword = null;
            signupPage.textInputConfirmPassword = null;
            signupPage.userNameEt = null;
            signupPage.emailEt = null;
            signupPage.mobileEt = null;
            signupPage.passwordEt = null;
            signupPage.confirmPasswordEt = null;
            signupPage.agreeTnCTv = null;
            // Listeners are removed from the views themselves, since nulling only the binder's
            // references would leave them attached and calling into the page.
            this.userNameView.setOnFocusChangeListener(null);
            this.userNameView = null;
            this.emailView.setOnFocusChangeListener(null);
            this.emailView = null;
            this.mobileView.setOnFocusChangeListener(null);
            this.mobileView = null;
            this.passwordView.setOnFocusChangeListener(null);
            this.passwordView = null;
            this.confirmPasswordView.setOnFocusChangeListener(null);
            ((TextView) this.confirmPasswordView).removeTextChangedListener(this.confirmPasswordWatcher);
            this.confirmPasswordWatcher = null;
            this.confirmPasswordView = null;
            this.loginView.setOnClickListener(null);
            this.loginView = null;
            this.signUpView.setOnClickListener(null);
            this.signUpView = null;
            return;
        }
        // Reached when target is already null, as on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
