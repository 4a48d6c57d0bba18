/*
 * Wires the three buttons: log in and sign up open their screens on top of this page, while the
 * guest button records guest mode in the stored app states and then goes home.
 */
package in.zaldevel.android.activities;

import android.os.Bundle;

import in.zaldevel.android.R;
import in.zaldevel.android.models.AppStates;
import in.zaldevel.android.utils.AppPreferences;

/**
 * The pre-login screen: log in, sign up, or go on as a guest.
 */
public class StarterPage extends BaseDialogActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starter_page);
        findViewById(R.id.starter_login_btn).setOnClickListener(v -> navigateTo(LoginPage.class, false));
        findViewById(R.id.starter_signup_btn).setOnClickListener(v -> navigateTo(SignupPage.class, false));
        findViewById(R.id.starter_guest_btn).setOnClickListener(v -> continueAsGuest());
    }

    /**
     * The guest flag is saved before leaving so that SplashActivity routes this user straight home
     * on the next launch.
     */
    private void continueAsGuest() {
        AppStates appStates = AppPreferences.getAppStates();
        appStates.setGuestUser(true);
        AppPreferences.saveAppStates(appStates);
        navigateTo(HomeNewActivity.class, true);
    }
}
