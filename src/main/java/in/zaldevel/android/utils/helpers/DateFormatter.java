/*
 * Treats a "yyyy-MM-dd HH:mm:ss" string as UTC and rewrites it as the same moment in the device's
 * default time zone, in the same format.
 */
package in.zaldevel.android.utils.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {

    private static String formatTimestamp(long timestamp) {
        Date then = new Date(timestamp);
        return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(then);
    }

    /**
     * Example: on a device at UTC+5:30, input time 10:00:00 comes back as 15:30:00 on the same
     * day.
     */
    public static String convertToLocalTime(String dateToBeConverted) {
        String result = dateToBeConverted;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The parse reads the fields in the device zone, so the millis here are not yet the
            // intended UTC instant.
            long millis = simpleDateFormat.parse(dateToBeConverted).getTime();
            org.joda.time.DateTime gmtDateTime = new org.joda.time.DateTime(millis);
            // withZoneRetainFields keeps the wall-clock fields but reinterprets them as UTC.
            // withZone then keeps that instant and moves it to the device zone.
            org.joda.time.DateTime deviceDateTime = gmtDateTime.withZoneRetainFields(org.joda.time.DateTimeZone.UTC).withZone(org.joda.time.DateTimeZone.getDefault());
            long convertedMillis = deviceDateTime.getMillis();
            // formatTimestamp formats in the default zone, which prints the local wall-clock time.
            result = formatTimestamp(convertedMillis);
        } catch (ParseException e) {
            // unparseable input is returned unchanged
        }
        return result;
    }
}
