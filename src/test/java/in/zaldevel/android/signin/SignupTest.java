/*
 * Tests sign-up against the stub backend, from StarterPage through the OTP and the profile to
 * home. The helpers follow the screens in order: signUp fills SignupPage and accepts the terms if
 * they appear, verify follows to VerificationActivity for a number, enterCode submits a code, and
 * profile follows to ProfileActivity once it has loaded. The tests cover a full sign-up, one
 * resumed at the next start, changing the number on the OTP screen, and the refusals at each step.
 * Server state is checked in the stub's store, and local state in AppPreferences and
 * UserPreferences.
 */
package in.zaldevel.android.signin;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.ChangeNumberActivity;
import in.zaldevel.android.activities.HomeNewActivity;
import in.zaldevel.android.activities.ProfileActivity;
import in.zaldevel.android.activities.SignupPage;
import in.zaldevel.android.activities.SplashActivity;
import in.zaldevel.android.activities.VerificationActivity;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.UserPreferences;
import stubserver.StubBackend;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SignupTest {

    /**
     * Each call starts the app again through SplashActivity, giving a new SignupPage.
     */
    private static SignupPage signupPage() {
        return Screens.fromStart(R.id.starter_signup_btn, SignupPage.class);
    }

    /** Fills the form, signs up and agrees to the terms. */
    private static void signUp(SignupPage page, String username, String email, String mobile) {
        Ui.type(page, R.id.username_et, username);
        Ui.type(page, R.id.email_et, email);
        Ui.type(page, R.id.mobile_et, mobile);
        // Every sign-up uses amit1234 as its password, and the full test expects to find it on the
        // server.
        Ui.type(page, R.id.password_et, "amit1234");
        Ui.type(page, R.id.confirm_password_et, "amit1234");
        Ui.click(page, R.id.signup_button);
        // The terms dialog is looked for right after the click. When none is open or it has no
        // agree button, for example when a field is refused, nothing is pressed.
        Dialog terms = ShadowDialog.getLatestDialog();
        if (terms != null && terms.isShowing() && terms.findViewById(R.id.agree_btn) != null) {
            terms.findViewById(R.id.agree_btn).performClick();
        }
    }

    /** Waits for the OTP screen opened for the number. */
    private static VerificationActivity verify(String mobile) {
        Screens.waitForNext();
        VerificationActivity otp = Screens.follow(VerificationActivity.class);
        // Checking the phonenumber extra catches an OTP screen opened for the wrong number, which
        // matters in the change-number test.
        assertEquals(mobile, otp.getIntent().getStringExtra("phonenumber"));
        return otp;
    }

    /** Types a code (the right one is read from the stub's store, as the user reads the SMS). */
    private static void enterCode(VerificationActivity otp, String code) {
        Ui.type(otp, R.id.otp_et, code);
        Ui.click(otp, R.id.verify_btn);
    }

    private static ProfileActivity profile() {
        Screens.waitForNext();
        ProfileActivity profile = Screens.follow(ProfileActivity.class);
        // isNewuser marks the profile opened during sign-up.
        assertTrue(profile.getIntent().getBooleanExtra("isNewuser", false));
        // Waiting for progressDialog to close lets the user's details load before any field is
        // read or typed.
        Ui.waitFor("the user", () -> !profile.progressDialog.isShowing());
        return profile;
    }

    /** Sign up → OTP → profile with an invite code → home; the account is complete on the server. */
    @Test
    public void signsUpThroughOtpAndProfile() {
        SignupPage page = signupPage();
        signUp(page, "amit_r", "amit@example.com", "9000000001");
        VerificationActivity otp = verify("9000000001");
        enterCode(otp, StubBackend.start().store().lastOtp("9000000001"));
        ProfileActivity profile = profile();
        // The username and number shown on the profile are filled from the account the OTP sign-in
        // made for the new number.
        assertEquals("amit_r", Ui.text(profile, R.id.txtUsername));
        assertEquals("9000000001", Ui.text(profile, R.id.profile_number));

        Ui.type(profile, R.id.txtFirstName, "Amit");
        Ui.type(profile, R.id.txtLastName, "Rao");
        // RAHUL01 must be an existing user's invite code, and the store keeps it in referred_by.
        Ui.type(profile, R.id.invite_code_et, "RAHUL01");
        Ui.click(profile, R.id.btnUpdate);
        Screens.confirm(Screens.waitForAlert("Done!"));
        assertEquals(HomeNewActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());

        Store.User user = StubBackend.start().store().userByUsername("amit_r");
        assertEquals("9000000001", user.contact);
        assertEquals("amit@example.com", user.email);
        assertEquals("Amit", user.firstname);
        // The password reaches the server, and no copy of it is left in UserPreferences.
        assertEquals("amit1234", user.password);
        assertNull(new UserPreferences(RuntimeEnvironment.getApplication()).getString("password"));
        assertEquals("RAHUL01", user.referred_by);
        assertEquals("amit_r", AppPreferences.getLoginData().getUser().getUsername());
        assertTrue(AppPreferences.getAppStates().isProfileDisplayed());
        assertTrue(AppPreferences.getAppStates().isPasswordDisplayed());
    }

    /** A sign-up left after the OTP goes on at the next start, where finishing the profile completes it. */
    @Test
    public void signUpLeftAfterTheOtpIsFinishedAtTheNextStart() {
        signUp(signupPage(), "amit_r", "amit@example.com", "9000000001");
        enterCode(verify("9000000001"), StubBackend.start().store().lastOtp("9000000001"));
        Screens.waitForNext();
        // Consuming the intent without building it means no ProfileActivity runs in this start.
        Ui.nextStarted(); // the user leaves before the profile shows

        // At the next start the login from the OTP is stored but the profile is not done, so the
        // app opens ProfileActivity with isNewuser again, which profile() checks.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ProfileActivity profile = profile();
        Ui.type(profile, R.id.txtFirstName, "Amit");
        // Only the first name is typed, and that alone is enough to complete the profile.
        Ui.click(profile, R.id.btnUpdate);
        Screens.confirm(Screens.waitForAlert("Done!"));
        assertEquals(HomeNewActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        assertEquals("Amit", StubBackend.start().store().userByUsername("amit_r").firstname);
        assertTrue(AppPreferences.getAppStates().isProfileDisplayed());
    }

    /** On the OTP screen the number is changed; a taken number is refused, a new one gets its own code. */
    @Test
    public void changesTheNumberThroughOtp() {
        SignupPage page = signupPage();
        signUp(page, "amit_r", "amit@example.com", "9000000001");
        // change_number_tv on the OTP screen opens ChangeNumberActivity.
        Ui.click(verify("9000000001"), R.id.change_number_tv);
        ChangeNumberActivity change = Screens.follow(ChangeNumberActivity.class);

        Ui.type(change, R.id.mobile_et, "9876543210");
        Ui.click(change, R.id.submit_btn);
        // 9876543210 already belongs to rahul01, so the change is refused with a toast and the
        // screen stays.
        Ui.waitFor("the refusal", () -> "Mobile no. 9876543210 already exists!".equals(ShadowToast.getTextOfLatestToast()));

        Ui.type(change, R.id.mobile_et, "9000000002");
        Ui.click(change, R.id.submit_btn);
        VerificationActivity otp = verify("9000000002");
        // The change screen finishes once the OTP screen for the new number opens.
        assertTrue(change.isFinishing());
        enterCode(otp, StubBackend.start().store().lastOtp("9000000002"));
        ProfileActivity profile = profile();
        assertEquals("9000000002", Ui.text(profile, R.id.profile_number));
        assertEquals("9000000002", Ui.text(profile, R.id.txtMobileNumber));
        // The signed-in user's contact is the new number, and no user holds 9000000001, so the
        // first number never became an account.
        assertEquals("9000000002", StubBackend.start().store().userForToken(AppPreferences.getLoginData().getToken()).contact);
        assertNull(StubBackend.start().store().userByContact("9000000001"));
    }

    /**
     * Taken username, email or number show "... already exists!", bad fields the validator's
     * message; a wrong OTP, an empty or non-alphabetic first name and a wrong invite code are refused.
     */
    @Test
    public void refusesTakenDetailsWrongOtpAndInviteCode() {
        SignupPage page = signupPage();
        signUp(page, "rahul01", "amit@example.com", "9000000001");
        Screens.waitForText(page, "Username rahul01 already exists!");
        page = signupPage();
        signUp(page, "amit_r", "rahul@example.com", "9000000001");
        Screens.waitForText(page, "Email rahul@example.com already exists!");
        page = signupPage();
        signUp(page, "amit_r", "amit@example.com", "9123456780");
        Screens.waitForText(page, "Mobile no. 9123456780 already exists!");
        // The next attempts reuse the page: a username equal to the number is refused, then
        // amit@example fails the email check.
        signUp(page, "9000000001", "amit@example.com", "9000000001");
        Screens.waitForText(page, "Username must be different than mobile number!");
        signUp(page, "amit_r", "amit@example", "9000000001");
        assertEquals("Please enter valid email address", Screens.error(page, R.id.email_et));
        Ui.type(page, R.id.email_et, "amit@example.com");
        // Only the confirmation changes, to amit1235, so the mismatch is the only error left.
        Ui.type(page, R.id.confirm_password_et, "amit1235");
        Ui.click(page, R.id.signup_button);
        assertEquals("Passwords do not match!", Screens.error(page, R.id.confirm_password_et));
        // None of the refused attempts started a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        signUp(page, "amit_r", "amit@example.com", "9000000001");
        VerificationActivity otp = verify("9000000001");
        String code = StubBackend.start().store().lastOtp("9000000001");
        // The wrong code is chosen to differ from the real one: 000000, or 111111 when the real
        // code is 000000.
        enterCode(otp, code.equals("000000") ? "111111" : "000000");
        // The Error alert shows, no login is stored, and the OTP screen stays open for the retry
        // with the right code.
        Screens.waitForAlert("Error");
        assertNull(AppPreferences.getLoginData().getToken());
        assertFalse(otp.isFinishing());

        enterCode(otp, code);
        ProfileActivity profile = profile();
        // An empty first name must set some error on the field; its exact text is not checked.
        Ui.click(profile, R.id.btnUpdate);
        assertTrue(Screens.error(profile, R.id.txtFirstName) != null);
        Ui.type(profile, R.id.txtFirstName, "Amit2");
        Ui.click(profile, R.id.btnUpdate);
        assertEquals("Name can contain only alphabets!", Screens.error(profile, R.id.txtFirstName));
        Ui.type(profile, R.id.txtFirstName, "Amit");
        // NOSUCH matches no invite code, and the refusal shows on the profile screen.
        Ui.type(profile, R.id.invite_code_et, "NOSUCH");
        Ui.click(profile, R.id.btnUpdate);
        Screens.waitForText(profile, "Invalid Referral Code!");
        // No user carries the username amit_r, so the profile was not saved once the invite code
        // was refused.
        assertNull(StubBackend.start().store().userByUsername("amit_r"));
    }
}
