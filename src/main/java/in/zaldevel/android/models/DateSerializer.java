/*
 * Converts the instant to UTC and then formats it, so the same moment gives the same text from any
 * zone; for example, 10:30:00 in a +05:30 zone is written with time 05:00:00.
 */
package in.zaldevel.android.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.lang.reflect.Type;

/**
 * Writes a DateTime as DateDeserializer reads it back: "yyyy-MM-dd HH:mm:ss" in UTC.
 */
public class DateSerializer implements JsonSerializer<DateTime> {
    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.withZone(DateTimeZone.UTC).toString("yyyy-MM-dd HH:mm:ss"));
    }
}
