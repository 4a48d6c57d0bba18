/*
 * Drives password recovery. Once the entered mobile number passes validation, it asks the server
 * whether a user with that number exists and branches on the answer. A registered user who has
 * agreed to the terms gets an OTP requested and is sent to VerificationActivity. A registered user
 * without agreement sees the terms dialog, and agreeing submits the agreement. An unregistered
 * number gets a snackbar. Server answers come back through onFlagsWithMessage and onCount, and
 * both request the OTP on success; the inherited progressDialog is shown around each network call.
 */
package in.zaldevel.android.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import app.callback.response.FlagsMessageCallback;
import app.callback.response.CountCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.OtpAuthentication;
import in.zaldevel.android.models.OtpAuthenticationResponse;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.UserExistsRequest;
import in.zaldevel.android.models.UserExistsUsername;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.services.api.TnCAgreedCallback;
import in.zaldevel.android.services.api.UserExistsCallback;
import in.zaldevel.android.utils.helpers.InputValidator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends MapperActivity implements FlagsMessageCallback, CountCallback{

    LinearLayout mRootView;
    EditText mobileEt;
    Context context;
    /**
     * Username from the last existence check. It is kept so the terms agreement can be submitted
     * later, when the dialog's agree button is pressed.
     */
    private String username;

    private void startVerification(String mobileNo, String otp) {
        // Start Verification Activity
        Intent intent = new Intent(ForgotPasswordActivity.this, VerificationActivity.class);
        // The extras carry the number, the OTP id returned by the server and an isForgotPassword
        // flag set to true.
        intent.putExtra("phonenumber", mobileNo);
        intent.putExtra("otpid", otp);
        intent.putExtra("isForgotPassword", true);
        startActivity(intent);
    }

    private void checkMobileRegistered(){
        // The dialog stays up until one of the result callbacks dismisses it.
        progressDialog.show();
        String mobileNumber = mobileEt.getText().toString();
        UserExistsCallback callback = new UserExistsCallback(context,this,this);
        UserExistsRequest request = new UserExistsRequest();
        request.setUser(mobileNumber);
        callback.checkUserExists(request);
    }

    public void onSubmitBtnClicked(){
        // An invalid number sends no request.
        if (InputValidator.validatePhone(mobileEt))
            checkMobileRegistered();
    }

    private void init(){
        initContext();
    }

    private void initContext(){
        this.context = BetGuruApplication.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Shared by both OTP request paths; the number is re-read from the field when the response
     * arrives. Any non-success, whether from HTTP or from the server's own success flag, shows the
     * same retry message. A network failure shows a connection message instead.
     */
    private Callback<ServerResponse<OtpAuthenticationResponse>> otpCallback = new Callback<ServerResponse<OtpAuthenticationResponse>>() {
        @Override
        public void onResponse(Call<ServerResponse<OtpAuthenticationResponse>> call, Response<ServerResponse<OtpAuthenticationResponse>> response) {
            progressDialog.dismiss();
            if(response.isSuccessful()){
                ServerResponse<OtpAuthenticationResponse> serverResponse = response.body();
                if(serverResponse.isSuccess()){
                    // Start Verification Activity
                    startVerification(mobileEt.getText().toString(), serverResponse.getObject().getDetails());
                }
                else
                    showError("Please try again!");
            }
            else
                showError("Please try again!");
        }

        @Override
        public void onFailure(Call<ServerResponse<OtpAuthenticationResponse>> call, Throwable t) {
            progressDialog.dismiss();
            showError("Internet Error\nCheck your connection!");
        }
    };

    private void submitTnCAgreement(){
        UserExistsUsername usernameObject = new UserExistsUsername();
        usernameObject.setUsername(username);
        TnCAgreedCallback tnCAgreedCallback = new TnCAgreedCallback(context,this,this);
        tnCAgreedCallback.agreeTnC(usernameObject);
    }

    private void showTnCDialog(){
        final Dialog dialog = new Dialog(this, R.style.MaterialDialogSheet);
        dialog.setContentView(R.layout.dialog_layout_tnc);
        // The dialog is full width and content height, with a transparent window background so
        // only the layout's own drawing shows.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();

        WebView view = dialog.findViewById(R.id.web_view);
        view.loadUrl("https://app.example/static/privacy-policy.html");

        ImageView iv = dialog.findViewById(R.id.dialog_cancel_iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button agreeBtn = dialog.findViewById(R.id.agree_btn);
        agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agreeing first dismisses the dialog, then sends the agreement for the username
                // stored by the last existence check.
                dialog.dismiss();
                submitTnCAgreement();
            }
        });
    }

    @Override
    public void onFlagsWithMessage(boolean success, boolean exists, boolean tncAgreed, String username) {
        // The dismiss is guarded because the dialog may not be showing when this result arrives.
        if(progressDialog.isShowing())
            progressDialog.dismiss();
        // Stored before branching, so submitTnCAgreement has it if the terms dialog is shown.
        this.username = username;

        // Three branches: exists and agreed requests the OTP; exists without agreement opens the
        // terms dialog; not registered shows a snackbar.
        if(exists && tncAgreed) {
            // Shown again because the OTP request is a second network call, and otpCallback
            // dismisses the dialog when it returns.
            progressDialog.show();
            OtpAuthentication requestObject = new OtpAuthentication();
            requestObject.setContact(mobileEt.getText().toString());

            Call<ServerResponse<OtpAuthenticationResponse>> call = PincodeClient.getService().otpRequest(requestObject);
            call.enqueue(otpCallback);
        }
        else if(exists && !tncAgreed){
            showTnCDialog();
        }
        else if(!exists){
            Snackbar.make(mRootView, "Mobile no. is not registered!\n" +
                            " Use a registered mobile No.",
                    Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCount(int count) {
        progressDialog.dismiss();
        // Only a count of exactly 1 is treated as success; 0 or any other value shows a generic
        // error.
        if (count == 1){
            progressDialog.show();
            OtpAuthentication requestObject = new OtpAuthentication();
            requestObject.setContact(mobileEt.getText().toString());

            Call<ServerResponse<OtpAuthenticationResponse>> call = PincodeClient.getService().otpRequest(requestObject);
            call.enqueue(otpCallback);
        }
        else {
            showError("Something went wrong!");
        }
    }
}
