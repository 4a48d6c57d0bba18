package in.zaldevel.android.utils.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the user entered while signing up ("username", "contact", "email", "password"), kept until
 * the profile is completed (the password until it is set on the server), and whether that
 * registration is complete.
 */
public class UserPreferences {

    private static final String PREFS_NAME = "user_preferences";
    private static final String REGISTERED = "registered";

    private SharedPreferences preferences;

    public UserPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** A null value removes the key. */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Null when nothing was stored under the key. */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void setRegistered(boolean registered) {
        preferences.edit().putBoolean(REGISTERED, registered).apply();
    }
}
