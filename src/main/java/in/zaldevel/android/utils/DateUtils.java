package in.zaldevel.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Display formats for dates. The long arguments are epoch millis (DateTime.getMillis()); the
 * String arguments are "yyyy-MM-dd HH:mm:ss" timestamps, as DateFormatter.convertToLocalTime
 * returns them.
 */
public class DateUtils {

    private static final String TIMESTAMP_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    // e.g. "05 Mar, 2019"
    public static String formatDate(long millis) {
        return format("dd MMM, yyyy", millis);
    }

    public static String formatDate(Date date) {
        return formatDate(date.getTime());
    }

    // e.g. "07:30 PM"
    public static String formatTime(long millis) {
        return format("hh:mm a", millis);
    }

    // e.g. "05 Mar, 2019 07:30 PM"
    public static String formatDateTime(long millis) {
        return format("dd MMM, yyyy hh:mm a", millis);
    }

    // e.g. "05 Mar"
    public static String formatDayMonth(long millis) {
        return format("dd MMM", millis);
    }

    // e.g. "05"; the month is shown beside it by the caller
    public static String getDayOfMonth(long millis) {
        return format("dd", millis);
    }

    // The bet lists show this in the date column, next to formatTimeString in the time column.
    public static String formatDateTime(String timestamp) {
        return formatDateFromString(timestamp);
    }

    // Text that does not parse is returned unchanged.
    public static String formatDateFromString(String timestamp) {
        try {
            return formatDate(new SimpleDateFormat(TIMESTAMP_PATTERN).parse(timestamp).getTime());
        } catch (ParseException e) {
            return timestamp;
        }
    }

    public static String formatTimeString(String timestamp) {
        try {
            return formatTime(new SimpleDateFormat(TIMESTAMP_PATTERN).parse(timestamp).getTime());
        } catch (ParseException e) {
            return timestamp;
        }
    }
}
