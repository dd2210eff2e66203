/*
 * Static one-line wrappers around typed Parcelable lookups in an Intent or Bundle, line-break
 * settings on a StaticLayout.Builder, and creation of component info flags.
 */
package app.tickets.carousel;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.StaticLayout;

// Calls into platform APIs that only exist on API 33 and later.
public final class PlatformCompat {

    public static PackageManager.ComponentInfoFlags defaultComponentInfoFlags() {
        // Zero flags request no optional component information.
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static Object getVideoUri(Intent intent) {
        // Returns null when the extra is absent or is not a Uri; the result is typed Object, so
        // callers must cast it.
        return intent.getParcelableExtra("video_uri", Uri.class);
    }

    public static Object getLayoutManagerState(Bundle bundle) {
        return bundle.getParcelable("layout-manager-state", Parcelable.class);
    }
}
