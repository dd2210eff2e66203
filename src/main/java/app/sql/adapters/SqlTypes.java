/*
 * Probes once, at class load, whether java.sql.Date can be loaded. It then fills the static date
 * types and factories from the adapters in this package, or sets every one of them to null.
 * Callers must check SQL_AVAILABLE, or the field for null, before registering any of them. The two
 * static blocks run in textual order, so the flag is already set when the second block reads it.
 */
package app.sql.adapters;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Holds the java.sql date types and type adapter factories.
 */
public final class SqlTypes {
    /**
     * Whether or not java.sql classes are available.
     */
    public static final boolean SQL_AVAILABLE;
    static {
        // A local is used so that the final field gets exactly one assignment after the try/catch.
        boolean sqlAvailable;
        try {
            Class.forName("java.sql.Date");
            sqlAvailable = true;
        } catch (ClassNotFoundException classNotFound) {
            sqlAvailable = false;
        }
        SQL_AVAILABLE = sqlAvailable;
    }
    /**
     * Date type converting to java.sql.Date
     */
    public static DefaultDateTypeAdapter.DateType DATE_FACTORY;
    /**
     * Date type converting to java.sql.Timestamp
     */
    public static DefaultDateTypeAdapter.DateType TIMESTAMP_FACTORY;
    /**
     * Type adapter factory for java.sql.Date. Null when java.sql is unavailable.
     */
    public static TypeAdapterFactory SQL_DATE_FACTORY;
    public static TypeAdapterFactory SQL_TIME_FACTORY;
    public static TypeAdapterFactory SQL_TIMESTAMP_FACTORY;
    static {
        // Every field is assigned in both branches, so none is left unset whichever way the probe
        // went.
        if (SQL_AVAILABLE) {
            DATE_FACTORY = new DefaultDateTypeAdapter.DateType(Date.class) {
                // Copies the millisecond value of the parsed java.util.Date into a java.sql.Date.
                @Override public java.util.Date deserialize(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };
            // Same conversion as DATE_FACTORY, but producing a Timestamp.
            TIMESTAMP_FACTORY = new DefaultDateTypeAdapter.DateType(Timestamp.class) {
                @Override public java.util.Date deserialize(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            // These refer to the shared FACTORY instances, so every caller registers the same
            // factory objects.
            SQL_DATE_FACTORY = DateAdapter.FACTORY;
            SQL_TIME_FACTORY = TimeAdapter.FACTORY;
            SQL_TIMESTAMP_FACTORY = TimestampAdapter.FACTORY;
        } else {
            DATE_FACTORY = null;
            TIMESTAMP_FACTORY = null;
            SQL_DATE_FACTORY = null;
            SQL_TIME_FACTORY = null;
            SQL_TIMESTAMP_FACTORY = null;
        }
    }
}
