package in.zaldevel.android.activities;

import android.content.Intent;
import android.os.Bundle;

import in.zaldevel.android.models.AppStates;
import in.zaldevel.android.utils.AppPreferences;

/**
 * Launcher entry: routes by the stored app states. A finished profile or a guest goes home, a
 * set password without a profile goes to the profile, a verified OTP without either finishes the
 * sign-up on the profile as a new user, and anyone else goes to StarterPage.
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
        } else if (appStates.isLoginDisplayed()) {
            Intent intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("isNewuser", true);
            startActivity(intent);
            finish();
        } else {
            navigateTo(StarterPage.class, true);
        }
    }
}
