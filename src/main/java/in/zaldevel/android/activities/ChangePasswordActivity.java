/*
 * Lets the user set a new password in one of two modes, chosen by the isForgotPassword intent
 * extra. Normal mode asks for the old password and shows an up arrow. Forgot mode hides the
 * old-password field and sends an empty old password. The toolbar's change_password item validates
 * the fields and sends the request with the stored login token. The result returns through
 * onDualFlag, which opens a success dialog. Dismissing that dialog closes the screen; in forgot
 * mode it first saves the password state, restarts HomeNewActivity in a fresh task and broadcasts
 * a notification clear.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import app.callback.response.DualFlagCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.broadcastReceivers.ClearNotificationsReceiver;
import in.zaldevel.android.models.AppStates;
import in.zaldevel.android.models.ChangePasswordRequest;
import in.zaldevel.android.services.api.ChangePasswordCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.InputValidator;
import in.zaldevel.android.view.WindowStyler;

public class ChangePasswordActivity extends MapperActivity implements DualFlagCallback {

    EditText mOldPasswordEt;
    EditText mNewPasswordEt;
    EditText mConfirmPassEt;
    TextInputLayout oldPasswordLayout;
    ConstraintLayout mRootView;

    private Context context;
    private AppStates appStates;
    /**
     * Read once from the intent in loadIntentState; it defaults to false, which is the normal
     * change that needs the old password.
     */
    private boolean isForgotPassword;



    private void submitNewPassword() {

        // In forgot mode the old password is sent as an empty string instead of the hidden field's
        // text.
        String oldPassword = !isForgotPassword ? mOldPasswordEt.getText().toString() : "";
        String newPassword = mNewPasswordEt.getText().toString();

        // The request is authorized with the token from the saved login data.
        String mToken = AppPreferences.getLoginData().getToken();
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
        changePasswordRequest.setOld_password(oldPassword);
        changePasswordRequest.setNew_password(newPassword);

        // isForgotPassword is also passed to the callback, and the outcome comes back in
        // onDualFlag.
        new ChangePasswordCallback(context, this, this, isForgotPassword)
                .changePassword(mToken, changePasswordRequest);
    }

    private void sendClearNotificationsBroadcast() {

        // An explicit intent, so the CLEAR_NOTIFICATIONS action is delivered to
        // ClearNotificationsReceiver.
        Intent clearNotificationsAction = new Intent(context, ClearNotificationsReceiver.class);
        clearNotificationsAction.setAction("CLEAR_NOTIFICATIONS");
        sendBroadcast(clearNotificationsAction);
    }

    private void initViews() {

        // Must run before the action bar setup below, which reads isForgotPassword.
        loadIntentState();

        getSupportActionBar().setTitle("Change Password");
        if (!isForgotPassword) {
            // Forgot mode gets no up arrow, so the toolbar offers no way back.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        WindowStyler.applyStyle(getWindow());
    }

    private void loadIntentState() {

        context = BetGuruApplication.getAppContext();
        appStates = AppPreferences.getAppStates();

        isForgotPassword = getIntent().getBooleanExtra("isForgotPassword", false);

        if (isForgotPassword) {
            // GONE rather than INVISIBLE, so the layout closes the space the old-password field
            // would take.
            oldPasswordLayout.setVisibility(View.GONE);
        }

    }

    /**
     * The && chain stops at the first failed check, so later validators are not called. Forgot
     * mode skips the old password because that field is hidden.
     */
    private boolean validateInputs() {

        if (!isForgotPassword) {
            if (InputValidator.validatePassword(mOldPasswordEt) && InputValidator.validatePassword(mNewPasswordEt)
                    && InputValidator.validatePasswordMatch(mNewPasswordEt, mConfirmPassEt)) {
                return true;

            }
        } else {
            if (InputValidator.validatePassword(mNewPasswordEt) &&
                    InputValidator.validatePasswordMatch(mNewPasswordEt, mConfirmPassEt)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on every change to the confirm field. Any mismatch sets an error and moves focus back
     * to the field, including a partial entry: new "abc12" with confirm "ab" is flagged. A match
     * does not clear an earlier error.
     */
    public void onConfirmPasswordEtTextChanged() {

        String pass = mNewPasswordEt.getText().toString();
        if (!mConfirmPassEt.getText().toString().equals(pass)) {
            mConfirmPassEt.setError("Passwords do not match!");
            mConfirmPassEt.requestFocus();
        }
    }


    private void showSuccessDialog() {

        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Done!")
                .setContentText("Password Changed Successfully.")
                .setConfirmText("OK!")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        dialog.dismissWithAnimation();
                        // Only forgot mode saves the password state and relaunches home.
                        // NEW_TASK|CLEAR_TASK empties the existing task before HomeNewActivity
                        // starts.
                        if (isForgotPassword) {
                            appStates.setPasswordDisplayed(true);
                            AppPreferences.saveAppStates(appStates);
                            Intent intent = new Intent(context, HomeNewActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                            sendClearNotificationsBroadcast();
                        }
                        // Runs in both modes, so the dialog always ends this screen.
                        finish();
                    }
                }).show();

    }

    @Override
    public void onDualFlag(boolean isUpdated, boolean isFound) {

        // Success is shown only when the update was both found and applied; any other pair leaves
        // the screen open with no dialog from here.
        if (isUpdated && isFound) {
            showSuccessDialog();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.change_password, menu);
        // Returning true shows the menu that holds the change_password item.
        return true;
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;


            case R.id.change_password:

                // The request goes out only when every check passes, but the item is reported as
                // handled either way.
                if (validateInputs())
                    submitNewPassword();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
