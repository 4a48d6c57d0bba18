/*
 * Gates update checks by calendar day: the start of the day of the last check is kept in default
 * shared preferences, isCheckDue compares it with the start of today, and saveCheckDate records
 * today after a check.
 */
package com.robohorse.gpversionchecker.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UpdateCheckScheduler {

    private static final String PREF_KEY = "gpvch_time";

    // Current date truncated to the start of the day
    private Date currentDate() {
        Date date = new Date(System.currentTimeMillis());
        try {
            final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
            // Formatting and then parsing with a date-only pattern drops the time of day, so 14:30
            // on 5 March becomes 00:00 on 5 March in the default time zone.
            return dateFormat.parse(dateFormat.format(date));
        } catch (ParseException err) {
            err.printStackTrace();
            return date;
        }
    }

    public boolean isCheckDue(Context context) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        long lastCheckTime = sharedPrefs.getLong(PREF_KEY, 0);
        // A stored 0 means no date was ever saved, so the first call is due.
        if (lastCheckTime == 0) {
            return true;
        }
        Date lastUpdateCheckDate = new Date(lastCheckTime);
        // Both dates are day starts, so a check saved today compares equal and stays not due until
        // tomorrow.
        return currentDate().after(lastUpdateCheckDate);
    }

    public void saveCheckDate(Context context) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPrefs
                .edit()
                .putLong(PREF_KEY, currentDate().getTime())
                .apply();
    }
}
