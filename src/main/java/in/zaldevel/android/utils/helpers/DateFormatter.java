package in.zaldevel.android.utils.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {

    private static String formatTimestamp(long timestamp) {
        Date then = new Date(timestamp);
        return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(then);
    }

    public static String convertToLocalTime(String dateToBeConverted) {
        String result = dateToBeConverted;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long millis = simpleDateFormat.parse(dateToBeConverted).getTime();
            j.a.a.b_2 gmtDateTime = new j.a.a.b_2(millis);
            j.a.a.b_2 deviceDateTime = gmtDateTime.b(j.a.a.f_2.c).a(j.a.a.f_2.e());
            long convertedMillis = deviceDateTime.e();
            result = formatTimestamp(convertedMillis);
        } catch (ParseException e) {
            // unparseable input is returned unchanged
        }
        return result;
    }
}
