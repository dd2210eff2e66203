package app.util2;

import android.net.Uri;

public final class UriRequest {
    public final da.a_2 tracker;
    public final r.d_2.a_2 cache;
    public final Uri uri;

    /**
     * Each request gets its own new cache and tracker.
     */
    public UriRequest(Uri uri) {
        this.cache = new r.d_2.a_2();
        this.tracker = new da.a_2();
        this.uri = uri;
    }
}
