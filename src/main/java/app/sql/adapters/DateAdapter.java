package app.sql.adapters;

import com.google.gson.reflect.TypeToken;

import hf.i_2;
import hf.t_2;
import hf.y_2;
import hf.z_2;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Type adapter for java.sql.Date, using the "MMM d, yyyy" format.
 */
public final class DateAdapter extends y_2 {
    public static final z_2 FACTORY = new z_2() {
        @SuppressWarnings("unchecked")
        @Override public <T> y_2<T> a(i_2 gson, TypeToken<T> typeToken) {

            // Matches only the exact raw type, so subclasses and every other type get null.
            return typeToken.getRawType() == Date.class ? (y_2<T>) new DateAdapter() : null;
        }
    };
    /**
     * SimpleDateFormat keeps parse state and is not thread-safe, so every use below locks this
     * adapter. Month names follow the default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");
    @Override public Date a(of.a_2 in) throws IOException {
        synchronized (this) {
            if (app.fenredor.D0() == 9) {
                in.q0();
                return null;
            }
            try {
                long utilDate = format.parse(in.y0()).getTime();
                return new Date(utilDate);
            } catch (ParseException e) {
                // A text that does not match the pattern surfaces as t_2 wrapping the
                // ParseException.
                throw new t_2(e);
            }
        }
    }

    @Override public void b(of.b_2 out, Object value) throws IOException {
        Date date = (Date) value;
        synchronized (this) {
            out.m0(date == null ? null : format.format(date));
        }
    }
}
