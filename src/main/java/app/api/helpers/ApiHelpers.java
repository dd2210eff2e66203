package app.api.helpers;

import kotlin.jvm.internal.Intrinsics;

// Static helpers the app calls: the parameter null check and the screen names of the analytics
// events.
public final class ApiHelpers {

    public static void checkNotNullName(int value, String name) {
        // A zero value is treated as the null case and causes a NullPointerException naming the
        // parameter.
        if (value == 0) {
            // Intrinsics builds that message and strips its own frames from the stack trace so the
            // exception points at the caller.
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /**
     * Codes 1 to 5 name screens; any other code throws a NullPointerException.
     */
    public static String screenName(int value) {
        if (value == 1) return "Scan";
        if (value == 2) return "History";
        if (value == 3) return "Overview";
        if (value == 4) return "BuyRetail";
        if (value == 5) return "SaveRetail";
        throw null;
    }

    public ApiHelpers() {}
}
