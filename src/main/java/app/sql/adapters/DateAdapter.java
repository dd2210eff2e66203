/*
 * Converts java.sql.Date to and from JSON strings in the "MMM d, yyyy" form, and maps JSON null to
 * Java null in both directions. The FACTORY hands Gson a new adapter only for that exact class.
 * Reads and writes lock on the adapter instance because SimpleDateFormat keeps mutable state and
 * is not thread-safe.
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
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Type adapter for java.sql.Date, using the "MMM d, yyyy" format.
 */
public final class DateAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {

            // The raw type is compared by identity, so subclasses of java.sql.Date get null and
            // Gson goes on to its other factories. Each match builds a fresh adapter with its own
            // format.
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new DateAdapter() : null;
        }
    };
    /**
     * The month abbreviation comes from the default locale, so the same text can parse differently
     * on another locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");
    @Override public Date read(JsonReader in) throws IOException {
        synchronized (this) {
            // The null token is consumed so the reader moves past it before returning null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            try {
                // Only the millisecond value of the parsed java.util.Date is kept when building
                // the SQL date.
                long utilDate = format.parse(in.nextString()).getTime();
                return new Date(utilDate);
            } catch (ParseException e) {
                // A text that does not match the pattern surfaces as JsonSyntaxException wrapping the
                // ParseException.
                throw new JsonSyntaxException(e);
            }
        }
    }

    @Override public void write(JsonWriter out, Object value) throws IOException {
        Date date = (Date) value;
        synchronized (this) {
            // A null date is written as JSON null, not as an empty string.
            out.value(date == null ? null : format.format(date));
        }
    }
}
