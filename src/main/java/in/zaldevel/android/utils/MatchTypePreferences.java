package in.zaldevel.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The match-history filter choices: a flag per match type (MATCH_TYPE.toString()) and per series
 * id, "from_date_set"/"to_date_set", and the two dates "from_date"/"to_date" as epoch millis.
 */
public class MatchTypePreferences {

    private static final String PREFS_NAME = "match_type_preferences";

    // 1 Jan 2010, 00:00 UTC
    private static final long YEAR_2010 = 1262304000000L;

    private SharedPreferences preferences;

    public MatchTypePreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** False when nothing was stored under the key. */
    public boolean getFlag(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getTimestampOr2010(String key) {
        return preferences.getLong(key, YEAR_2010);
    }

    public long getTimestampOrNow(String key) {
        return preferences.getLong(key, System.currentTimeMillis());
    }

    /** Drops every choice; commitNow writes at once instead of in the background. */
    public void clearAll(boolean commitNow) {
        SharedPreferences.Editor editor = preferences.edit().clear();
        if (commitNow) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
