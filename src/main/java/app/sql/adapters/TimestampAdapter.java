/*
 * Serializes java.sql.Timestamp through whatever adapter the same Gson instance uses for
 * java.util.Date, so timestamps follow the date format that Gson is configured with.
 */
package app.sql.adapters;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Type adapter for java.sql.Timestamp that delegates to the java.util.Date adapter.
 */
public final class TimestampAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Timestamp.class) {
                // The Date adapter is looked up when the factory runs, so a custom Date adapter
                // registered on this Gson also applies to timestamps.
                TypeAdapter dateTypeAdapter = gson.getAdapter(TypeToken.get(Date.class));
                return (TypeAdapter<T>) new TimestampAdapter(dateTypeAdapter);
            }
            return null;
        }
    };
    public final TypeAdapter<Date> dateAdapter;
    public TimestampAdapter(TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }
    @Override public Timestamp read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        // Only the milliseconds that the date adapter produced carry over into the Timestamp. A
        // null date stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }
    @Override public void write(JsonWriter out, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        // Timestamp extends java.util.Date, so it is passed on unchanged and written like any
        // other date.
        dateAdapter.write(out, timestamp);
    }
}
