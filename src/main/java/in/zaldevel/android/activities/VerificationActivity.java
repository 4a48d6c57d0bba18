package in.zaldevel.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import in.zaldevel.android.R;
import in.zaldevel.android.models.AppStates;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.LoginRequestWithOtp;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.AppPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The OTP step. The caller has had a code sent to "phonenumber" and passes the session id the
 * server returned for it as "otpid". A verified code signs the user in; "isNewuser" then goes on
 * to complete the profile, "isForgotPassword" to set a new password, and otherwise the screen
 * closes with the verified number's login stored. While signing up, the number can be changed
 * first in ChangeNumberActivity, which sends a new code and opens this screen again.
 */
public class VerificationActivity extends MapperActivity {

    TextView otpInfoTv;
    TextView changeNumberTv;
    EditText otpEt;
    Button verifyBtn;

    private AppStates appStates;
    private String phoneNumber;
    private String otpId;
    private boolean isNewUser;
    private boolean isForgotPassword;

    private Callback<ServerResponse<LoginData>> verifyCallback = new Callback<ServerResponse<LoginData>>() {
        @Override
        public void onResponse(Call<ServerResponse<LoginData>> call, Response<ServerResponse<LoginData>> response) {
            progressDialog.dismiss();
            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                onVerified(response.body().getObject());
            } else {
                showError("Invalid OTP!");
            }
        }

        @Override
        public void onFailure(Call<ServerResponse<LoginData>> call, Throwable t) {
            progressDialog.dismiss();
            showError("Internet Error\nCheck your connection!");
        }
    };

    /**
     * Stores the login as LoginPage does (an existing user's profile is done), then moves on by
     * the mode the caller chose.
     */
    private void onVerified(LoginData loginData) {
        appStates.setLoginDisplayed(true);
        appStates.setProfileDisplayed(!isNewUser);
        appStates.setGuestUser(false);
        AppPreferences.saveAppStates(appStates);
        AppPreferences.saveLoginData(loginData);

        if (isNewUser) {
            Intent intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("isNewuser", true);
            startActivity(intent);
        } else if (isForgotPassword) {
            Intent intent = new Intent(this, ChangePasswordActivity.class);
            intent.putExtra("isForgotPassword", true);
            startActivity(intent);
        }
        // The code is used up, so this screen is not left on the back stack.
        finish();
    }

    public void onClickVerify() {
        progressDialog.show();
        LoginRequestWithOtp request = new LoginRequestWithOtp();
        request.setSession_id(otpId);
        request.setOtp(otpEt.getText().toString());
        PincodeClient.getService().loginRequest(request).enqueue(verifyCallback);
    }

    /**
     * ChangeNumberActivity reads the username and email kept from sign-up, so it is offered to new
     * users only. The code sent here is given up, so this screen closes.
     */
    public void onClickChangeNumber() {
        startActivity(new Intent(this, ChangeNumberActivity.class));
        finish();
    }

    private void readExtras() {
        phoneNumber = getIntent().getStringExtra("phonenumber");
        otpId = getIntent().getStringExtra("otpid");
        isNewUser = getIntent().getBooleanExtra("isNewuser", false);
        isForgotPassword = getIntent().getBooleanExtra("isForgotPassword", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);

        otpInfoTv = findViewById(R.id.otp_info_tv);
        otpEt = findViewById(R.id.otp_et);
        verifyBtn = findViewById(R.id.verify_btn);
        changeNumberTv = findViewById(R.id.change_number_tv);

        appStates = AppPreferences.getAppStates();
        readExtras();

        otpInfoTv.setText("Enter the code sent to " + phoneNumber);
        verifyBtn.setOnClickListener(view -> onClickVerify());
        if (isNewUser) {
            changeNumberTv.setVisibility(View.VISIBLE);
            changeNumberTv.setOnClickListener(view -> onClickChangeNumber());
        }
    }
}
