/*
 * Drives account sign-up. Focus changes restyle the floating hints, and the sign-up button runs
 * local validation, then a terms dialog, then a server check that the username, mobile and email
 * are free, then an OTP request for the mobile, and finally opens verification. Each stage starts
 * the next from its callback: the dialog's agree button calls submitUserCheck, onExistingUser
 * receives the availability result, and otpCallback receives the OTP result. The inherited
 * progressDialog is shown before each network call and dismissed in its callback. Entered values
 * are read back from the fields at each stage rather than copied once.
 */
package in.zaldevel.android.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

import app.callback.response.ExistingUserCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.ExistingUserDetails;
import in.zaldevel.android.models.OtpAuthentication;
import in.zaldevel.android.models.OtpAuthenticationResponse;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.UserDetailsExistRequest;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.UserDetailsExistCallback;
import in.zaldevel.android.utils.helpers.InputValidator;
import in.zaldevel.android.utils.helpers.UserPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupPage extends MapperActivity implements ExistingUserCallback {

    /**
     * The view fields are package-private and unassigned here because SignupPage_ViewBinding, in
     * the same package, writes them during ButterKnife.bind and nulls them on unbind.
     */
    TextView agreeTnCTv;

    ShowHidePasswordEditText confirmPasswordEt;
    /**
     * Application context set in initServices and used for preferences, the availability check and
     * the link intents.
     */
    private Context appContext;

    EditText emailEt;

    EditText mobileEt;

    LinearLayout mRootView;

    ShowHidePasswordEditText passwordEt;

    TextInputLayout textInputConfirmPassword;

    TextInputLayout textInputEmail;

    TextInputLayout textInputMobile;

    TextInputLayout textInputPassword;

    TextInputLayout textInputUsername;

    EditText userNameEt;
    private UserPreferences userPreferences;

    /**
     * Receives the OTP request enqueued by onExistingUser. Retrofit calls onFailure for a
     * transport error and onResponse for any HTTP reply, and both first dismiss the progress
     * dialog shown before the request.
     */
    private Callback<ServerResponse<OtpAuthenticationResponse>> otpCallback = new Callback<ServerResponse<OtpAuthenticationResponse>>() {
        @Override
        public void onFailure(Call<ServerResponse<OtpAuthenticationResponse>> call, Throwable t) {
            SignupPage.this.progressDialog.dismiss();
            SignupPage.this.showMessage(SignupPage.this, "Internet Error\nCheck your connection!");
        }

        @Override
        public void onResponse(Call<ServerResponse<OtpAuthenticationResponse>> call, Response<ServerResponse<OtpAuthenticationResponse>> response) {
            SignupPage.this.progressDialog.dismiss();
            // Goes ahead only when the HTTP status is successful and the body's own success flag
            // is set. Any other reply, such as an error status or a success flag of false, falls
            // through to the retry message.
            if (response.isSuccessful()) {
                ServerResponse<OtpAuthenticationResponse> serverResponse = response.body();
                if (serverResponse.isSuccess()) {
                    // Saves the entered details before leaving, then passes the mobile text and
                    // the id from the response details to the verification screen.
                    SignupPage.this.saveSignupData();
                    SignupPage.this.openVerification(SignupPage.this.mobileEt.getText().toString(), serverResponse.getObject().getDetails());
                    return;
                }
            }
            SignupPage.this.showMessage(SignupPage.this, "Please try again!");
        }
    };

    /**
     * Same shape as updateFieldHint but kept separate: the empty-state text here is "Confirm Your
     * Password", which updateFieldHint's "Enter Your " prefix cannot produce.
     */
    public void onConfirmPasswordEtFocusChanged() {
        int colorRes;
        if (this.confirmPasswordEt.hasFocus() || !this.confirmPasswordEt.getText().toString().equals("")) {
            this.textInputConfirmPassword.setHint("Confirm Password");
            colorRes = R.color.black;
        } else {
            this.textInputConfirmPassword.setHint("Confirm Your Password");
            colorRes = R.color.gray_dark;
        }
        this.textInputConfirmPassword.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(colorRes)));
    }

    /**
     * Runs on each text change of the confirm field, so a mismatch is flagged while typing. With
     * password "abc", typing "a" and then "ab" sets the error each time, and "abc" sets none.
     */
    public void onConfirmPasswordEtTextChanged() {
        if (!this.confirmPasswordEt.getText().toString().equals(this.passwordEt.getText().toString())) {
            this.confirmPasswordEt.setError("Passwords do not match!");
            this.confirmPasswordEt.requestFocus();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before ButterKnife.bind, which looks up views in it. initialize
        // runs after bind because setupTermsLink writes to agreeTnCTv.
        setContentView(R.layout.activity_signup__page);
        ButterKnife.bind(this);
        initialize();
    }

    public void onEmailEtFocusChanged() {
        updateFieldHint(this.emailEt, this.textInputEmail, "Email");
    }

    public void onLoginTvClicked() {
        navigateTo(LoginPage.class, true);
    }

    public void onMobileEtFocusChanged() {
        updateFieldHint(this.mobileEt, this.textInputMobile, "Mobile");
    }

    public void onPasswordEtFocusChanged() {
        updateFieldHint(this.passwordEt, this.textInputPassword, "Password");
    }

    /**
     * The terms dialog appears only after every local check passes; the server check starts only
     * from the dialog's agree button.
     */
    public void onSignUpButtonClicked() {
        if (validateInputs()) {
            showTermsDialog();
        }
    }

    public void onUserNameEtFocusChanged() {
        updateFieldHint(this.userNameEt, this.textInputUsername, "Username");
    }

    /**
     * A focused or non-empty field shows the short label in black; an empty, unfocused one shows a
     * prompt in dark gray. For label "Email", an empty unfocused field reads "Enter Your Email".
     */
    private void updateFieldHint(EditText editText, TextInputLayout textInputLayout, String label) {
        int colorRes;
        if (editText.hasFocus() || !editText.getText().toString().equals("")) {
            textInputLayout.setHint(label);
            colorRes = R.color.black;
        } else {
            textInputLayout.setHint("Enter Your " + label);
            colorRes = R.color.gray_dark;
        }
        textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(colorRes)));
    }

    /**
     * Reports one taken detail only, checked in the order username, mobile, email. If both
     * username and email are taken, the message names the username, e.g. "Username abc already
     * exists!". With no flag set it returns without a message.
     */
    private void showExistingUserError(ExistingUserDetails existingUserDetails) {
        StringBuilder sb;
        EditText editText;
        if (existingUserDetails.isUsername_exists()) {
            sb = new StringBuilder();
            sb.append("Username ");
            editText = this.userNameEt;
        } else if (existingUserDetails.isContact_exists()) {
            sb = new StringBuilder();
            sb.append("Mobile no. ");
            editText = this.mobileEt;
        } else if (!existingUserDetails.isEmail_exists()) {
            return;
        } else {
            sb = new StringBuilder();
            sb.append("Email ");
            editText = this.emailEt;
        }
        sb.append(editText.getText().toString());
        sb.append(" already exists!");
        Snackbar.make(this.mRootView, sb.toString(), Snackbar.LENGTH_LONG).show();
    }

    /**
     * isNewuser is always true from this screen, and the OTP id comes from the OTP response
     * details.
     */
    private void openVerification(String phoneNumber, String otpId) {
        Intent intent = new Intent(this, VerificationActivity.class);
        intent.putExtra("phonenumber", phoneNumber);
        intent.putExtra("otpid", otpId);
        intent.putExtra("isNewuser", true);
        startActivity(intent);
    }

    /**
     * Width fills the screen and height wraps the content; ColorDrawable(0) is fully transparent,
     * so only the layout's own background shows. Closing with the icon or back only dismisses the
     * dialog, while agreeing dismisses it and then starts the availability check.
     */
    private void showTermsDialog() {
        final Dialog dialog = new Dialog(this, R.style.MaterialDialogSheet);
        dialog.setContentView(R.layout.dialog_layout_tnc);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        dialog.show();
        ((WebView) dialog.findViewById(R.id.web_view)).loadUrl("https://app.example/static/privacy-policy.html");
        ((ImageView) dialog.findViewById(R.id.dialog_cancel_iv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ((Button) dialog.findViewById(R.id.agree_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SignupPage.this.submitUserCheck();
            }
        });
    }

    /**
     * Shows the progress dialog that onExistingUser dismisses. This activity is passed twice to
     * UserDetailsExistCallback, and the result is expected in onExistingUser, which it implements
     * from ExistingUserCallback.
     */
    private void submitUserCheck() {
        this.progressDialog.show();
        String username = this.userNameEt.getText().toString();
        String contact = this.mobileEt.getText().toString();
        String email = this.emailEt.getText().toString();
        UserDetailsExistRequest userDetailsExistRequest = new UserDetailsExistRequest();
        userDetailsExistRequest.setUsername(username);
        userDetailsExistRequest.setContact(contact);
        userDetailsExistRequest.setEmail(email);
        new UserDetailsExistCallback(this.appContext, this, this).checkUserDetails(userDetailsExistRequest);
    }

    private void initialize() {
        initServices();
        setupTermsLink();
    }

    private void initServices() {
        this.appContext = BetGuruApplication.getAppContext();
        this.userPreferences = new UserPreferences(this.appContext);
    }

    /**
     * && stops at the first failing check, so later validators and validateUsername's snackbar run
     * only when every earlier one passes. The order decides which problem the user sees first.
     */
    private boolean validateInputs() {
        return InputValidator.validateUsername(this.userNameEt) && InputValidator.validateEmail(this.emailEt) && InputValidator.validatePhone(this.mobileEt) && InputValidator.validatePassword(this.passwordEt) && InputValidator.validatePasswordMatch(this.passwordEt, this.confirmPasswordEt) && validateUsername();
    }

    /**
     * A username equal to the mobile text is rejected first. Otherwise it needs at least one ASCII
     * letter anywhere: "12345" fails, while "a1" and "1b2" pass. Either failure shows a snackbar
     * and returns false.
     */
    private boolean validateUsername() {
        String message;
        if (this.userNameEt.getText().toString().equals(this.mobileEt.getText().toString())) {
            message = "Username must be different than mobile number!";
        } else {
            if (this.userNameEt.getText().toString().matches(".*[a-zA-Z]+.*")) {
                return true;
            }
            message = "Username must have at least one alphabet!";
        }
        Snackbar.make(this.mRootView, message, Snackbar.LENGTH_LONG).show();
        return false;
    }

    /**
     * Both spans start WebActivity with no extras, so both links open the same screen.
     * LinkMovementMethod is set so that taps on the ClickableSpans reach their onClick.
     */
    private void setupTermsLink() {
        SpannableString spannableString = new SpannableString("By signing up you agree to the Terms of service and Privacy Policy");
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                SignupPage.this.startActivity(new Intent(SignupPage.this.appContext, WebActivity.class));
            }
        };
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                SignupPage.this.startActivity(new Intent(SignupPage.this.appContext, WebActivity.class));
            }
        };
        // Spans cover "Terms of service" and "Privacy Policy" in the text above.
        spannableString.setSpan(termsSpan, 31, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets are character indexes into the sentence. The prefix "By signing up you agree to
        // the " is 31 characters and 66 is the full length, so any rewording must recompute all
        // four numbers.
        spannableString.setSpan(privacyPolicySpan, 52, 66, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.agreeTnCTv.setText(spannableString);
        this.agreeTnCTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Stores the four entered values in UserPreferences under the keys username, contact, email
     * and password, reading them from the fields at the moment the OTP succeeds.
     */
    private void saveSignupData() {
        String username = this.userNameEt.getText().toString();
        String contact = this.mobileEt.getText().toString();
        String email = this.emailEt.getText().toString();
        String password = this.passwordEt.getText().toString();
        this.userPreferences.putString("username", username);
        this.userPreferences.putString("contact", contact);
        this.userPreferences.putString("email", email);
        this.userPreferences.putString("password", password);
    }

    @Override
    public void onExistingUser(boolean success, boolean exists, ExistingUserDetails existingUserDetails) {
        // The progress dialog from submitUserCheck is dismissed in every case; when success is
        // false nothing further is shown.
        this.progressDialog.dismiss();
        if (success) {
            // No taken details: request an OTP for the entered mobile number.
            if (!exists) {
                // Shown again for the OTP request, and otpCallback dismisses it.
                this.progressDialog.show();
                OtpAuthentication otpAuthentication = new OtpAuthentication();
                otpAuthentication.setContact(this.mobileEt.getText().toString());
                PincodeClient.getService().otpRequest(otpAuthentication).enqueue(this.otpCallback);
            } else if (exists) {
                showExistingUserError(existingUserDetails);
            }
        }
    }
}
