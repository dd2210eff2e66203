/*
 * Holds one Android Context in a final field so it can be passed along.
 */
package app.assetpack;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
