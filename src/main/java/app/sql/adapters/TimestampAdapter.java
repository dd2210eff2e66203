package app.sql.adapters;

import com.google.gson.reflect.TypeToken;

import hf.i_2;
import hf.y_2;
import hf.z_2;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Type adapter for java.sql.Timestamp that delegates to the java.util.Date adapter.
 */
public final class TimestampAdapter extends y_2 {
    public static final z_2 FACTORY = new z_2() {
        @SuppressWarnings("unchecked")
        @Override public <T> y_2<T> a(i_2 gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Timestamp.class) {
                y_2 dateTypeAdapter = gson.c(TypeToken.get(Date.class));
                return (y_2<T>) new TimestampAdapter(dateTypeAdapter);
            }
            return null;
        }
    };
    public final y_2<Date> dateAdapter;
    public TimestampAdapter(y_2 dateAdapter) {
        this.dateAdapter = dateAdapter;
    }
    @Override public Timestamp a(of.a_2 in) throws IOException {
        Date date = dateAdapter.a(in);
        // Rebuilt from milliseconds only, so nanoseconds below the millisecond are dropped. A null
        // from the delegate stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }
    @Override public void b(of.b_2 out, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        // A Timestamp is a java.util.Date, so it goes to the delegate as is, and null passes
        // through unchanged.
        dateAdapter.b(out, timestamp);
    }
}
