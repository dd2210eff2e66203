/*
 * Bundles a target Uri with a new CustomTabsIntent.Builder and a default Trusted Web Activity
 * display mode, created for each instance for the caller to configure.
 */
package app.util2;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.trusted.TrustedWebActivityDisplayMode;

public final class UriRequest {
    public final TrustedWebActivityDisplayMode.DefaultMode tracker;
    public final CustomTabsIntent.Builder cache;
    public final Uri uri;

    public UriRequest(Uri uri) {
        this.cache = new CustomTabsIntent.Builder();
        this.tracker = new TrustedWebActivityDisplayMode.DefaultMode();
        this.uri = uri;
    }
}
