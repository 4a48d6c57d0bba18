package in.zaldevel.android.activities;

import android.os.Bundle;

import in.zaldevel.android.models.AppStates;
import in.zaldevel.android.utils.AppPreferences;

/**
 * Launcher entry: routes by the stored app states. A finished profile or a guest goes home, a
 * set password without a profile goes to the profile, and anyone else to StarterPage.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppStates appStates = AppPreferences.getAppStates();
        if (appStates.isProfileDisplayed() || appStates.isGuestUser()) {
            navigateTo(HomeNewActivity.class, true);
        } else if (appStates.isPasswordDisplayed()) {
            navigateTo(ProfileActivity.class, true);
        } else {
            navigateTo(StarterPage.class, true);
        }
    }
}
