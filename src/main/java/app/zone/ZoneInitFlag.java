/*
 * Process-wide AtomicBoolean, false until some caller sets it.
 */
package app.zone;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ZoneInitFlag {
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
