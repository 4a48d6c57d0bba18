/*
 * Lets a signed-in user replace their mobile number. A submit tap validates the number, asks the
 * server whether it is already taken, and if it is free requests an OTP for it and moves on to
 * VerificationActivity. Control passes through chained asynchronous callbacks: onClickedSubmitBtn,
 * checkUserExists, onExistingUser, otpCallback, then openVerification. The inherited
 * progressDialog is shown before each network call and dismissed at the start of each callback
 * here. The number is read again from mobileEt at each step instead of being kept from the first
 * read.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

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

import retrofit2.Callback;
import retrofit2.Response;

public class ChangeNumberActivity extends MapperActivity implements ExistingUserCallback {

    /**
     * Filled from the layout's mobile_et view by ChangeNumberActivity_ViewBinding and set back to
     * null by its unbind.
     */
    EditText mobileEt;

    /**
     * Application-wide context from BetGuruApplication rather than this activity, used for
     * preferences, the existence check and Toasts.
     */
    private Context context;
    private UserPreferences prefs;

    /**
     * Handles the OTP request made in onExistingUser. Only a 2xx response whose body reports
     * success moves on: the number is stored under "contact" and the body's details string becomes
     * the OTP id passed to verification. Any other response shows a retry error.
     */
    private Callback<ServerResponse<OtpAuthenticationResponse>> otpCallback = new Callback<ServerResponse<OtpAuthenticationResponse>>() {
        @Override
        public void onResponse(retrofit2.Call<ServerResponse<OtpAuthenticationResponse>> call, Response<ServerResponse<OtpAuthenticationResponse>> response) {

            progressDialog.dismiss();

            if (response.isSuccessful()) {
                ServerResponse<OtpAuthenticationResponse> mServerResponse = response.body();

                if (mServerResponse.isSuccess()) {
                    // The number is saved before verification happens, and it is read again from
                    // the field rather than taken from the request that was sent.
                    prefs.putString("contact",mobileEt.getText().toString());
                    String otpId = mServerResponse.getObject().getDetails();
                    openVerification(mobileEt.getText().toString(),otpId);
                } else {
                    showError("Please try again!");
                }
            } else {
                showError("Please try again!");
            }
        }

        @Override
        public void onFailure(retrofit2.Call<ServerResponse<OtpAuthenticationResponse>> call, Throwable t) {
            // Retrofit calls this when no HTTP response was received, so the dialog still has to
            // be dismissed here.
            progressDialog.dismiss();
            showError("Internet Error\nCheck your connection!");
        }
    };



    /**
     * Passes the number and OTP id as the phonenumber and otpid extras and sets isNewuser to true.
     * finish() removes this screen, so pressing back from verification does not return here.
     */
    private void openVerification(String contact, String challenge) {

        Intent intent = new Intent(ChangeNumberActivity.this, VerificationActivity.class);
        intent.putExtra("phonenumber", contact);
        intent.putExtra("otpid", challenge);
        intent.putExtra("isNewuser", true);
        startActivity(intent);

        finish();
    }

    /**
     * Sends the typed number together with the stored username and email. Because this activity is
     * passed as the ExistingUserCallback, the answer arrives in onExistingUser, which dismisses
     * the dialog shown here.
     */
    private void checkUserExists() {

        progressDialog.show();
        String newContact = mobileEt.getText().toString();
        String username = prefs.getString("username");
        String email = prefs.getString("email");

        UserDetailsExistRequest existRequest = new UserDetailsExistRequest();
        existRequest.setUsername(username);
        existRequest.setContact(newContact);
        existRequest.setEmail(email);

        new UserDetailsExistCallback(context, this, this)
                .checkUserDetails(existRequest);
    }

    private void initialize() {

        initDependencies();
        setupWindowLayout();
    }

    private void initDependencies() {
        // Must run before anything that reads prefs or context; initialize calls it first.
        context = BetGuruApplication.getAppContext();
        prefs = new UserPreferences(context);
    }

    // Shows the activity as a centered dialog-like window at 90% of the screen width.
    private void setupWindowLayout() {

        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dull_background)));
        getWindow().setGravity(Gravity.CENTER);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // For example, a 1080-pixel-wide display gives a window (int)(1080 * 0.9) = 972 pixels
        // wide, and the height wraps the content.
        getWindow().setLayout((int) (width * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Result of the existence check. If success is false, this method only dismisses the dialog. A
     * free number triggers the OTP request, and a number already in use shows a Toast and leaves
     * the screen open.
     */
    @Override
    public void onExistingUser(boolean success, boolean isExisting, ExistingUserDetails existingUserDetails) {

        progressDialog.dismiss();

        if (success) {
            if (!isExisting) {

                // Shown again for the OTP request; otpCallback dismisses it on both success and
                // failure.
                progressDialog.show();

                OtpAuthentication otpAuthentication = new OtpAuthentication();
                otpAuthentication.setContact(mobileEt.getText().toString());
                PincodeClient.getService().otpRequest(otpAuthentication).enqueue(otpCallback);

            } else if (isExisting) {
                Toast.makeText(context, "Mobile no. " + mobileEt.getText().toString() + " already exists!",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Click target set up by the view binding. An invalid number stops here, and no network call
     * is made.
     */
    public void onClickedSubmitBtn() {
        if (InputValidator.validatePhone(mobileEt)) {
            checkUserExists();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_number);
        ButterKnife.bind(this);

        initialize();
    }
}
