/*
 * Wraps android.util.Log with a level gate: a message goes out if the global minLogLevel is at or
 * below its level, or if Log.isLoggable enables the tag. Levels use Log's priorities: 3 debug, 4
 * info, 5 warn, 6 error. Every method shortens the tag before checking or writing it.
 */
package app.callbacks;

import android.os.Build;
import android.util.Log;

public final class Logger {
    /**
     * The default of 3 lets debug and everything above it through. Raising it to 6 keeps only
     * errors, except for tags enabled through isLoggable.
     */
    public static int minLogLevel = 3;

    public static void debug(String tag, String message) {
        String shortTag = truncateTag(tag);
        if (shouldLog(3, shortTag)) {
            Log.d(shortTag, message);
        }
    }

    public static void error(String tag, String message) {
        String shortTag = truncateTag(tag);
        if (shouldLog(6, shortTag)) {
            Log.e(shortTag, message);
        }
    }

    public static void info(String tag, String message) {
        String shortTag = truncateTag(tag);
        if (shouldLog(4, shortTag)) {
            Log.i(shortTag, message);
        }
    }

    public static boolean isDebugEnabled(String tag) {
        return shouldLog(3, truncateTag(tag));
    }

    public static boolean shouldLog(int level, String tag) {
        // For example, with minLogLevel 5 an info call (level 4) fails the first test and is
        // written only if isLoggable enables that tag.
        return minLogLevel <= level || Log.isLoggable(tag, level);
    }

    // Shortens the tag to 23 characters on API 25 and below.
    public static String truncateTag(String tag) {
        // The shortened tag is the one passed to isLoggable, because on those API levels
        // isLoggable rejects tags longer than 23 characters with an IllegalArgumentException.
        return (Build.VERSION.SDK_INT <= 25 && 23 < tag.length()) ? tag.substring(0, 23) : tag;
    }

    public static void warn(String tag, String message) {
        String shortTag = truncateTag(tag);
        if (shouldLog(5, shortTag)) {
            Log.w(shortTag, message);
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        String shortTag = truncateTag(tag);
        if (shouldLog(6, shortTag)) {
            Log.e(shortTag, message, throwable);
        }
    }
}
