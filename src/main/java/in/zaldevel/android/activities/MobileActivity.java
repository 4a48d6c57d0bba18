/*
 * Phone-number sign-in screen. The first tap on the verify button shows a terms dialog whose agree
 * button sets verifyState to 1; after that, taps go straight to performVerifyAction. That method
 * logs in with phone and password when the button's text is "Login", and otherwise requests an
 * OTP. Login results arrive through onLogin. The OTP answer goes to otpCallback, which opens
 * VerificationActivity with the number's digits, the OTP id and the isForgotPassword flag. Before
 * any of this, initScreen may forward straight to a later screen based on the saved AppStates.
 */
package in.zaldevel.android.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import app.callback.response.FlagsMessageCallback;
import app.callback.response.LoginCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.AppStates;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.LoginRequest;
import in.zaldevel.android.models.OtpAuthentication;
import in.zaldevel.android.models.OtpAuthenticationResponse;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.UserLoginByContactDetails;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.UserExistsCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.InputValidator;
import in.zaldevel.android.view.WindowStyler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MobileActivity extends MapperActivity implements FlagsMessageCallback, LoginCallback {

    TextView privacy;
    EditText txtMobileNumber;
    EditText txtPassword;
    Button btnVerify;
    LinearLayout mPasswordLayout;
    ConstraintLayout mRootView;
    /**
     * Loaded from preferences in initDependencies; navigateAfterStart reads it, and onLogin
     * updates and saves it.
     */
    AppStates appStates;
    private Context context;
    /**
     * Set true only by onClickForgotPass and reset to false by performVerifyAction. It is read
     * when the OTP answer arrives, so VerificationActivity receives its value at that moment, not
     * at send time.
     */
    private boolean isForgotPassword;
    /**
     * 0 until the terms dialog is accepted, then 1 for the life of this activity instance, so the
     * dialog appears once per instance.
     */
    int verifyState = 0;

    private void showTermsDialog() {
        final Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.dialog_layout_tnc);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the dialog closes only through its agree button.
        dialog.setCancelable(false);
        dialog.show();
        Button ok = dialog.findViewById(R.id.agree_btn);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyState = 1;
                dialog.dismiss();
                performVerifyAction();
            }
        });
    }

    private void performVerifyAction() {
        progressDialog.show();
        isForgotPassword = false;
        // The choice rests on the button label, compared without regard to case, not on any stored
        // state.
        if (btnVerify.getText().toString().equalsIgnoreCase("Login")) {
            loginUser();
        } else {
            sendOtp();
        }
    }

    private void openVerification(String phoneNumber, String otpId) {
        Intent intent = new Intent(this, VerificationActivity.class);
        intent.putExtra("phonenumber", phoneNumber);
        intent.putExtra("otpid", otpId);
        intent.putExtra("isForgotPassword", isForgotPassword);
        startActivity(intent);
    }

    private void loginUser() {
        if (validateLoginInputs()) {
            progressDialog.show();
            String phone_number = txtMobileNumber.getText().toString();
            String password = txtPassword.getText().toString();
            UserLoginByContactDetails details = new UserLoginByContactDetails();
            details.setContact(phone_number);
            details.setPassword(password);
            // The result of this request comes back through onLogin on this activity.
            new in.zaldevel.android.services.api.LoginCallback(context, this, MobileActivity.this)
                    .loginByContact(details);

        }
    }

    /**
     * Built once in the constructor and reused for every OTP request, forgot-password ones
     * included.
     */
    private Callback<ServerResponse<OtpAuthenticationResponse>> otpCallback;

    public MobileActivity() {
        // Answers the OTP request that sendOtp makes.
        otpCallback = new Callback<ServerResponse<OtpAuthenticationResponse>>() {
            @Override
            public void onResponse(Call<ServerResponse<OtpAuthenticationResponse>> call, Response<ServerResponse<OtpAuthenticationResponse>> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    ServerResponse<OtpAuthenticationResponse> serverResponse = response.body();
                    if (serverResponse.isSuccess()) {
                        // getObject().getDetails() is passed on as the OTP id. The number is read
                        // again from the text field when the answer arrives, not captured when the
                        // request was sent.
                        openVerification(getMobileNumber(), serverResponse.getObject().getDetails());
                        return;
                    }
                }
                showError("Please try again!");
            }

            @Override
            public void onFailure(Call<ServerResponse<OtpAuthenticationResponse>> call, Throwable t) {
                dismissProgressDialog();
                showError("Either you are not connected to internet or some error occurred!");
            }
        };
    }

    private void sendOtp() {
        // An invalid number closes the progress dialog here, because no request will call back to
        // close it.
        if (InputValidator.validatePhone(txtMobileNumber)) {
            String phone_number = txtMobileNumber.getText().toString();
            new UserExistsCallback(context, this, MobileActivity.this);
            OtpAuthentication otpAuthentication = new OtpAuthentication();
            otpAuthentication.setContact(phone_number);
            PincodeClient.getService().otpRequest(otpAuthentication).enqueue(otpCallback);

        } else {
            progressDialog.dismiss();
            Snackbar.make(mRootView, "Please enter correct mobile number", Snackbar.LENGTH_LONG).show();
        }
    }

    private String getMobileNumber() {
        String number = txtMobileNumber.getText().toString();
        // \D matches any non-digit, so "+1 (555) 010-2000" becomes "15550102000".
        number = number.replaceAll("\\D", "").trim();
        return number;
    }

    private void initScreen() {
        // Dependencies must load first, because navigateAfterStart reads appStates.
        initDependencies();
        navigateAfterStart();
        WindowStyler.apply(getWindow());
    }

    private void initDependencies() {
        new LoginRequest();
        appStates = AppPreferences.getAppStates();
        context = BetGuruApplication.getInstance();
    }

    private boolean validateLoginInputs() {
        String phone_number = txtMobileNumber.getText().toString();
        String password = txtPassword.getText().toString();

        if (InputValidator.validatePhone(txtMobileNumber)) {
            if (!password.isEmpty()) {
                return true;
            } else {
                progressDialog.dismiss();
                Snackbar.make(mRootView, "Please enter password", Snackbar.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(mRootView, "Please enter correct mobile number", Snackbar.LENGTH_LONG).show();
        }
        return false;
    }

    private void navigateAfterStart() {
        // Profile-displayed is checked before password-displayed, so a user with both flags goes
        // to HomeNewActivity. With neither flag set, this screen stays.
        if (appStates.isProfileDisplayed()) {
            navigateTo(HomeNewActivity.class, true);
        } else if (appStates.isPasswordDisplayed()) {
            navigateTo(ProfileActivity.class, true);
        }
    }

    @Override
    public void onLogin(boolean success, boolean apiSuccess, LoginData loginData) {
        // States are saved and home is opened only when both success and apiSuccess are true.
        // success alone does nothing, and success false shows the credentials message.
        if (success) {
            if (apiSuccess) {
                appStates.setLoginDisplayed(true);
                appStates.setPasswordDisplayed(true);
                AppPreferences.saveAppStates(appStates);
                AppPreferences.saveLoginData(loginData);
                appStates.setProfileDisplayed(true);
                AppPreferences.saveAppStates(appStates);
                Intent intent = new Intent(this, HomeActivity.class);
                // CLEAR_TASK together with NEW_TASK starts HomeActivity as the only activity in
                // its task, so back does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else {
            progressDialog.dismiss();
            Snackbar.make(mRootView, "You have entered invalid credentials!", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFlagsWithMessage(boolean success, boolean exists, boolean tncAgreed, String username) {

    }

    public void onClickForgotPass() {
        // A tap while the progress dialog is showing only closes the dialog. A later tap, with no
        // dialog up, sends the forgot-password OTP.
        if (!progressDialog.isShowing()) {
            isForgotPassword = true;
            sendOtp();
        } else {
            progressDialog.dismiss();
        }
    }

    public void onClickVerify() {
        // The terms dialog or the verify action runs only for a number that passes validatePhone.
        if (InputValidator.validatePhone(txtMobileNumber)) {
            if (verifyState == 0) {
                showTermsDialog();
            } else {
                performVerifyAction();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_screen);
        ButterKnife.bind(this);
        initScreen();

        // The privacy text opens WebActivity.
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MobileActivity.this, WebActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For a denied result this only queries the rationale, and its return value is
        // not used.
        if (grantResults.length > 0
                && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]);
        }
    }
}
