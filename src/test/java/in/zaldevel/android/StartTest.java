/*
 * Checks a first start with no saved sign-in. The Application must be the registered singleton and
 * must have finished its onCreate. SplashActivity then starts StarterPage, and StarterPage's login
 * and signup buttons each start a page whose username field exists once it is built. Each step
 * takes the next started intent from the shadow application through Ui.nextStarted, which fails
 * the test when nothing was started.
 */
package in.zaldevel.android;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import in.zaldevel.android.activities.LoginPage;
import in.zaldevel.android.activities.SignupPage;
import in.zaldevel.android.activities.SplashActivity;
import in.zaldevel.android.activities.StarterPage;
import in.zaldevel.android.application.BetGuruApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void newUserLandsOnStarterPageWhoseWaysOpenLoginAndSignup() {
        assertEquals(RuntimeEnvironment.getApplication(), BetGuruApplication.getInstance());
        // the last step of the Application's onCreate has run
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel("channel_general"));

        // Nothing is saved in preferences here, so the splash takes the new-user path.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toStarter = Ui.nextStarted();
        assertEquals(StarterPage.class.getName(), toStarter.getComponent().getClassName());

        StarterPage starter = Robolectric.buildActivity(StarterPage.class, toStarter).setup().get();
        // The click only queues the login intent on the shadow application and does not launch it,
        // so the same starter instance is still there for the signup click below.
        starter.findViewById(R.id.starter_login_btn).performClick();
        Intent toLogin = Ui.nextStarted();
        assertEquals(LoginPage.class.getName(), toLogin.getComponent().getClassName());
        // Building the page checks that its layout inflates; the login and signup pages are both
        // checked through the same username_et id.
        assertNotNull(Robolectric.buildActivity(LoginPage.class, toLogin).setup().get().findViewById(R.id.username_et));

        starter.findViewById(R.id.starter_signup_btn).performClick();
        Intent toSignup = Ui.nextStarted();
        assertEquals(SignupPage.class.getName(), toSignup.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(SignupPage.class, toSignup).setup().get().findViewById(R.id.username_et));
    }
}
