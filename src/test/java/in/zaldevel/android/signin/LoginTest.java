/*
 * Tests password login from a fresh start against the stub backend: a normal user, a user who must
 * accept the terms first, and refusals. logIn types into LoginPage and presses the button without
 * waiting, so each test waits on the stored token, a dialog or a message; AccountTest and
 * ForgotPasswordTest reuse it too. A success is checked three ways: in AppPreferences, in the
 * stub's token table and in the home intent started.
 */
package in.zaldevel.android.signin;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.HomeNewActivity;
import in.zaldevel.android.activities.LoginPage;
import in.zaldevel.android.models.AppStates;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.utils.AppPreferences;
import stubserver.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class LoginTest {

    /**
     * Each call goes through SplashActivity and StarterPage again, giving a new LoginPage.
     */
    private static LoginPage loginPage() {
        return Screens.fromStart(R.id.starter_login_btn, LoginPage.class);
    }

    /**
     * Package-private so the other sign-in tests can log in on a page they built themselves.
     */
    static void logIn(LoginPage page, String user, String password) {
        Ui.type(page, R.id.username_et, user);
        Ui.type(page, R.id.password_et, password);
        Ui.click(page, R.id.login_button);
    }

    /** From the start, a username and password lead home with the login stored. */
    @Test
    public void logsInWithUsernameAndPasswordFromTheStart() {
        LoginPage page = loginPage();
        logIn(page, "rahul01", "secret12");
        Ui.waitFor("the login", () -> AppPreferences.getLoginData().getToken() != null);

        LoginData stored = AppPreferences.getLoginData();
        assertEquals("1", stored.getUser().getId());
        assertEquals("rahul01", stored.getUser().getUsername());
        // The stored token must map to user "1" in the stub's store, which proves it is a token
        // the server actually issued.
        assertEquals("1", StubBackend.start().store().userForToken(stored.getToken()).id);
        AppStates states = AppPreferences.getAppStates();
        assertTrue(states.isLoginDisplayed() && states.isPasswordDisplayed() && states.isProfileDisplayed());
        assertFalse(states.isGuestUser());
        Intent home = Ui.nextStarted();
        assertEquals(HomeNewActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK on the home intent clears the existing task, so the sign-in
        // screens are not left behind home.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** A user who has not agreed to the terms agrees in the dialog, and the login goes on. */
    @Test
    public void userWithoutAgreedTermsAgreesAndLogsIn() {
        LoginPage page = loginPage();
        // Logging in with the mobile number 9123456780 reaches user priya_k, who has not yet
        // agreed to the terms.
        logIn(page, "9123456780", "priya123");
        Ui.waitFor("the terms dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.agree_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_btn).performClick();
        Ui.waitFor("the login", () -> AppPreferences.getLoginData().getToken() != null);

        assertTrue(StubBackend.start().store().userByUsername("priya_k").tnc_accepted);
        assertEquals("priya_k", AppPreferences.getLoginData().getUser().getUsername());
        assertEquals(HomeNewActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    /** Refusals: wrong password and unknown user show the code's message; bad fields the validator's. */
    @Test
    public void refusesWrongCredentialsAndBadFields() {
        // A wrong password and an unknown user get the same message, and neither stores a token.
        LoginPage page = loginPage();
        logIn(page, "rahul01", "wrong123");
        Screens.waitForText(page, "You have entered invalid credentials!");

        // A new page is built for the second attempt. The field checks that follow reuse it and
        // are read with no wait.
        page = loginPage();
        logIn(page, "nobody99", "secret12");
        Screens.waitForText(page, "You have entered invalid credentials!");
        assertEquals(null, AppPreferences.getLoginData().getToken());

        // These calls probe the validator's edges: an empty username, 3 characters against the
        // minimum of 4, an empty password, and 5 characters against the 6-to-12 range.
        logIn(page, "", "secret12");
        assertEquals("Please enter your username", Screens.error(page, R.id.username_et));
        logIn(page, "abc", "secret12");
        assertEquals("Username must be at least 4 characters", Screens.error(page, R.id.username_et));
        logIn(page, "rahul01", "");
        assertEquals("Please enter password", Screens.error(page, R.id.password_et));
        logIn(page, "rahul01", "12345");
        assertEquals("Password length should be 6 to 12", Screens.error(page, R.id.password_et));
    }
}
