/*
 * Tests the forgot-password flows against the stub backend. A number is sent for an OTP, the code
 * is read back from the stub's store and entered, and a new password is then set without the old
 * one. submit walks from a fresh start through LoginPage to ForgotPasswordActivity and submits a
 * number, returning that screen so refusals can be read on it. A second test starts from the older
 * MobileActivity. A third covers refused numbers and a user who has to agree to the terms before
 * the OTP is sent.
 */
package in.zaldevel.android.signin;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.ChangePasswordActivity;
import in.zaldevel.android.activities.ForgotPasswordActivity;
import in.zaldevel.android.activities.HomeNewActivity;
import in.zaldevel.android.activities.LoginPage;
import in.zaldevel.android.activities.MobileActivity;
import in.zaldevel.android.activities.VerificationActivity;
import in.zaldevel.android.utils.AppPreferences;
import stubserver.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ForgotPasswordTest {

    /**
     * Each call starts the app again through SplashActivity, so it can be called more than once.
     * The OTP request it triggers is answered asynchronously, so callers wait afterwards.
     */
    private static ForgotPasswordActivity submit(String mobile) {
        Ui.click(Screens.fromStart(R.id.starter_login_btn, LoginPage.class), R.id.login_forgot_pass_tv);
        ForgotPasswordActivity forgot = Screens.follow(ForgotPasswordActivity.class);
        Ui.type(forgot, R.id.mobile_et, mobile);
        Ui.click(forgot, R.id.submit_btn);
        return forgot;
    }

    /** Forgot password → OTP → new password → home; the next login takes the new password. */
    @Test
    public void resetsPasswordThroughOtpAndLogsInWithIt() {
        submit("9876543210");
        // VerificationActivity is started only once the OTP request is answered, hence the wait
        // before following it.
        Screens.waitForNext();
        VerificationActivity otp = Screens.follow(VerificationActivity.class);
        // The store keeps the last code it made for each number, and typing that code plays the
        // part of the user reading the SMS.
        Ui.type(otp, R.id.otp_et, StubBackend.start().store().lastOtp("9876543210"));
        Ui.click(otp, R.id.verify_btn);
        Screens.waitForNext();
        ChangePasswordActivity reset = Screens.follow(ChangePasswordActivity.class);
        // The reset happens on ChangePasswordActivity opened with isForgotPassword, which hides
        // the old-password field, so only the new password and its confirmation are typed.
        assertTrue(reset.getIntent().getBooleanExtra("isForgotPassword", false));
        assertEquals(android.view.View.GONE, reset.findViewById(R.id.old_password_layout).getVisibility());
        Ui.type(reset, R.id.new_password_et, "fresh123");
        Ui.type(reset, R.id.confirm_new_password_et, "fresh123");
        shadowOf(reset).clickMenuItem(R.id.change_password);
        Screens.confirm(Screens.waitForAlert("Done!"));
        // Confirming the Done! alert starts home, and both the password and profile flags end up
        // set.
        assertEquals(HomeNewActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        // the next start goes home: the existing user's profile counts as done
        assertTrue(AppPreferences.getAppStates().isPasswordDisplayed() && AppPreferences.getAppStates().isProfileDisplayed());

        // Clearing the saved login forces a fresh sign-in. rahul01 must now get in with fresh123,
        // which shows the reset reached the server.
        AppPreferences.saveLoginData(null);
        LoginTest.logIn(Robolectric.buildActivity(LoginPage.class).setup().get(), "rahul01", "fresh123");
        Ui.waitFor("the login", () -> AppPreferences.getLoginData().getToken() != null);
        assertEquals("rahul01", AppPreferences.getLoginData().getUser().getUsername());
    }

    /** The older number screen's forgot-password tap sends the OTP too and opens its check. */
    @Test
    public void mobileScreenForgotPasswordSendsTheOtp() {
        // MobileActivity is built directly, with no intent, rather than reached from StarterPage.
        MobileActivity mobile = Robolectric.buildActivity(MobileActivity.class).setup().get();
        Ui.type(mobile, R.id.txtMobileNumber, "9876543210");
        Ui.click(mobile, R.id.login_forgot_pass_tv);
        Screens.waitForNext();
        VerificationActivity otp = Screens.follow(VerificationActivity.class);
        // The number travels in the phonenumber extra, isForgotPassword marks the reset path, and
        // the stored code shows an OTP was really requested.
        assertEquals("9876543210", otp.getIntent().getStringExtra("phonenumber"));
        assertTrue(otp.getIntent().getBooleanExtra("isForgotPassword", false));
        assertTrue(StubBackend.start().store().lastOtp("9876543210") != null);
    }

    /** An unknown or malformed number is refused; a number whose user has not agreed gets the terms first. */
    @Test
    public void refusesUnknownNumberAndAsksForTerms() {
        ForgotPasswordActivity forgot = submit("9000000009");
        // 9000000009 passes the format check but belongs to no user, so the refusal comes from the
        // server reply and shows as text on the screen.
        Screens.waitForText(forgot, "Mobile no. is not registered!\n Use a registered mobile No.");

        // Five digits fail the screen's own check, so the field error is set with no wait. The
        // null code for 9000000009 confirms the unknown number never got an OTP.
        Ui.type(forgot, R.id.mobile_et, "12345");
        Ui.click(forgot, R.id.submit_btn);
        assertEquals("Please enter valid contact number", Screens.error(forgot, R.id.mobile_et));
        assertNull(StubBackend.start().store().lastOtp("9000000009"));

        // 9123456780 belongs to a user who has not agreed to the terms. The wait also looks for
        // agree_btn, so no other dialog is taken for the terms dialog.
        Ui.type(forgot, R.id.mobile_et, "9123456780");
        Ui.click(forgot, R.id.submit_btn);
        Ui.waitFor("the terms dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.agree_btn) != null);
        Dialog terms = ShadowDialog.getLatestDialog();
        // Agreeing sets tnc_accepted in the store, after which the OTP is sent and
        // VerificationActivity starts.
        terms.findViewById(R.id.agree_btn).performClick();
        Screens.waitForNext();
        assertEquals(VerificationActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        assertTrue(StubBackend.start().store().userByContact("9123456780").tnc_accepted);
        assertTrue(StubBackend.start().store().lastOtp("9123456780") != null);
    }
}
