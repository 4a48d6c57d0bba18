/*
 * Tests account jobs reached from the More screen and from the guest gate: changing the password,
 * logging out, and a guest sent from All Bets to the login page. changePassword signs rahul01 in,
 * follows More's Change Password row, types the three fields and submits them through the toolbar
 * menu item. It then returns the screen for the caller to inspect. Results are checked where they
 * land: the stub backend's store for the server side, and AppPreferences for what the app kept.
 */
package in.zaldevel.android.signin;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import in.zaldevel.android.AppTestRunner;
import in.zaldevel.android.R;
import in.zaldevel.android.Session;
import in.zaldevel.android.Ui;
import in.zaldevel.android.activities.AllBetsNewActivity;
import in.zaldevel.android.activities.ChangePasswordActivity;
import in.zaldevel.android.activities.HomeNewActivity;
import in.zaldevel.android.activities.LoginPage;
import in.zaldevel.android.activities.MoreActivity;
import in.zaldevel.android.activities.SplashActivity;
import in.zaldevel.android.activities.StarterPage;
import in.zaldevel.android.dialogs.DialogGuestUser;
import in.zaldevel.android.utils.AppPreferences;
import stubserver.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs started from More (change password, log out) and the guest gate. */
@RunWith(AppTestRunner.class)
public class AccountTest {

    /**
     * Shared by both password tests. It only submits and never waits, because success shows an
     * alert while a refusal only closes the progress dialog, so each caller waits in its own way.
     */
    private static ChangePasswordActivity changePassword(String oldPassword, String newPassword, String confirm) {
        Session.signIn("rahul01");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        Screens.tapRow(more, "Change Password");
        ChangePasswordActivity screen = Screens.follow(ChangePasswordActivity.class);
        Ui.type(screen, R.id.old_password_et, oldPassword);
        Ui.type(screen, R.id.new_password_et, newPassword);
        Ui.type(screen, R.id.confirm_new_password_et, confirm);
        // The submit control is a menu item, so it is clicked through the activity's shadow rather
        // than through a view.
        shadowOf(screen).clickMenuItem(R.id.change_password);
        return screen;
    }

    /** More → Change Password with the old password → the server keeps the new one. */
    @Test
    public void changesPasswordFromMore() {
        ChangePasswordActivity screen = changePassword("secret12", "newpass9", "newpass9");
        Screens.confirm(Screens.waitForAlert("Done!"));
        // The server's copy is what counts: after the confirm, the store's user must hold the new
        // password, and the screen must be finishing.
        assertEquals("newpass9", StubBackend.start().store().userByUsername("rahul01").password);
        assertTrue(screen.isFinishing());
    }

    /** The old password is checked by the server; the fields by the validator. */
    @Test
    public void changePasswordRefusesWrongOldPasswordAndBadFields() {
        ChangePasswordActivity screen = changePassword("wrong123", "newpass9", "newpass9");
        // The processing dialog is captured right after submitting, before the reply arrives. Its
        // closing is the only sign that the refusal has come back, since no alert is awaited here.
        Dialog processing = ShadowDialog.getLatestDialog();
        Ui.waitFor("the refusal", () -> !processing.isShowing());
        // rahul01's password stays secret12, and the screen stays open for another try.
        assertEquals("secret12", StubBackend.start().store().userByUsername("rahul01").password);
        assertFalse(screen.isFinishing());

        // The same screen is reused with the right old password. The errors below are read
        // straight after each click, with no wait, so they come from checks the screen makes
        // itself.
        Ui.type(screen, R.id.old_password_et, "secret12");
        Ui.type(screen, R.id.new_password_et, "abc");
        shadowOf(screen).clickMenuItem(R.id.change_password);
        // Three characters fall below the 6-to-12 range the message names.
        assertEquals("Password length should be 6 to 12", Screens.error(screen, R.id.new_password_et));
        Ui.type(screen, R.id.new_password_et, "newpass9");
        // The confirmation differs from the new password only in its last digit.
        Ui.type(screen, R.id.confirm_new_password_et, "newpass8");
        shadowOf(screen).clickMenuItem(R.id.change_password);
        assertEquals("Passwords do not match!", Screens.error(screen, R.id.confirm_new_password_et));
    }

    /** More → Logout → Yes: the stored login is cleared and StarterPage opens. */
    @Test
    public void logsOutFromMore() {
        Session.signIn("rahul01");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        Screens.tapRow(more, "Logout");
        // Logout asks first, and only confirming the "Logout ?" alert goes on to clear the login.
        Screens.confirm(Screens.waitForAlert("Logout ?"));

        Screens.follow(StarterPage.class);
        // Logging out clears the stored token and resets the profile-shown flag, StarterPage is
        // started, and More finishes.
        assertNull(AppPreferences.getLoginData().getToken());
        assertFalse(AppPreferences.getAppStates().isProfileDisplayed());
        assertTrue(more.isFinishing());
    }

    /** A guest meets the guest gate on All Bets, is sent to LoginPage and logs in as a user. */
    @Test
    public void guestAtTheGateIsSentToLogin() {
        // With no stored login, SplashActivity sends the app to StarterPage, whose guest button
        // opens home and marks the session as a guest.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Ui.click(Screens.follow(StarterPage.class), R.id.starter_guest_btn);
        assertEquals(HomeNewActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        assertTrue(AppPreferences.getAppStates().isGuestUser());

        // the bottom navigation of home opens All Bets with a plain intent
        AllBetsNewActivity bets = Robolectric.buildActivity(AllBetsNewActivity.class).setup().get();
        // getShownDialogs holds every dialog shown so far. The filter keeps the open
        // DialogGuestUser, and get() fails the test if there is none.
        Dialog gate = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof DialogGuestUser && d.isShowing()).findFirst().get();
        // The gate's OK button starts LoginPage and finishes All Bets.
        gate.findViewById(R.id.ok_button).performClick();
        LoginPage login = Screens.follow(LoginPage.class);
        assertTrue(bets.isFinishing());

        // A real login as rahul01 turns the guest flag off again.
        LoginTest.logIn(login, "rahul01", "secret12");
        Ui.waitFor("the login", () -> AppPreferences.getLoginData().getToken() != null);
        assertFalse(AppPreferences.getAppStates().isGuestUser());
    }
}
