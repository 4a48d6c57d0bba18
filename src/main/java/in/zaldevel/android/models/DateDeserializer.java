/*
 * Turns a JSON string into a Joda DateTime for Gson. It tries a date-and-time pattern first, then
 * a date-only pattern, and returns null instead of throwing when neither pattern matches.
 */
package in.zaldevel.android.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer<DateTime> {
    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT,
                                            JsonDeserializationContext context) throws JsonParseException {
        if (json == null)
            return null;

        String text = json.getAsString();
        if (text != null) {

            // SimpleDateFormat uses the device's default time zone, so the epoch millis passed to
            // DateTime depend on that zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date d = sdf.parse(text);
                // withZoneRetainFields(UTC) keeps the parsed wall-clock fields but treats them as
                // UTC, and withZone then converts to the default zone; with the default zone at
                // UTC+5:30, a parsed 10:00:00 becomes 10:00 UTC and is shown as 15:30.
                DateTime dateTime = new DateTime(d.getTime()).withZoneRetainFields(DateTimeZone.UTC).withZone(DateTimeZone.getDefault());
                return dateTime;

            } catch (ParseException e) {
                // fall back to a date without time
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // Reached only when the full pattern fails, for example on text with no time
                    // part; the result is midnight of that date, shifted the same way as above.
                    Date d = sdf1.parse(text);
                    DateTime dateTime = new DateTime(d.getTime()).withZoneRetainFields(DateTimeZone.UTC).withZone(DateTimeZone.getDefault());
                    return dateTime;
                } catch (ParseException e1) {
                    return null;
                }
            }
        }
        return null;
    }
}
