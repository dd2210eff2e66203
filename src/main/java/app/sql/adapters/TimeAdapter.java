/*
 * Converts java.sql.Time to and from JSON strings in a 12-hour clock form with an AM/PM marker,
 * and maps JSON null to Java null. The FACTORY matches only the exact Time class. Each read or
 * write holds the adapter's lock while the shared format is in use.
 */
package app.sql.adapters;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Type adapter for java.sql.Time, using the "hh:mm:ss a" format.
 */
public final class TimeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new TimeAdapter() : null;
        }
    };
    /**
     * "hh" is the hour from 01 to 12 and "a" the marker. For example, 13:05:00 is written as
     * "01:05:00 PM", with the marker text taken from the default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");
    @Override public Time read(JsonReader in) throws IOException {
        synchronized (this) {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            try {
                // Fields missing from the pattern keep SimpleDateFormat's defaults, so only the
                // time of day carries meaning.
                Date date = format.parse(in.nextString());
                return new Time(date.getTime());
            } catch (ParseException e) {
                // Text that does not fit the pattern is reported as a JSON syntax error.
                throw new JsonSyntaxException(e);
            }
        }
    }

    @Override public void write(JsonWriter out, Object value) throws IOException {
        Time time = (Time) value;
        synchronized (this) {
            out.value(time == null ? null : format.format(time));
        }
    }
}
