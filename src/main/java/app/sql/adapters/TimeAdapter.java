package app.sql.adapters;

import com.google.gson.reflect.TypeToken;

import hf.i_2;
import hf.t_2;
import hf.y_2;
import hf.z_2;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Type adapter for java.sql.Time, using the "hh:mm:ss a" format.
 */
public final class TimeAdapter extends y_2 {
    public static final z_2 FACTORY = new z_2() {
        @SuppressWarnings("unchecked")
        @Override public <T> y_2<T> a(i_2 gson, TypeToken<T> typeToken) {
            // Only the exact java.sql.Time raw type gets an adapter.
            return typeToken.getRawType() == Time.class ? (y_2<T>) new TimeAdapter() : null;
        }
    };
    /**
     * Twelve-hour clock with an AM/PM marker. No date part or milliseconds are written, so those
     * are lost on a write and read round trip. SimpleDateFormat is not thread-safe, hence the
     * locks.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");
    @Override public Time a(of.a_2 in) throws IOException {
        synchronized (this) {
            if (app.fenredor.D0() == 9) {
                in.q0();
                return null;
            }
            try {
                Date date = format.parse(in.y0());
                return new Time(date.getTime());
            } catch (ParseException e) {
                throw new t_2(e);
            }
        }
    }

    @Override public void b(of.b_2 out, Object value) throws IOException {
        Time time = (Time) value;
        synchronized (this) {
            out.m0(time == null ? null : format.format(time));
        }
    }
}
