/*
 * Returns the held Bundle unchanged on each call, and EventTracker uses it to hand over event
 * parameters.
 */
package app.auth2

import android.os.Bundle

class ResultBundleSupplier(val holder: Bundle): () -> Bundle {
    override fun invoke(): Bundle {
        return holder
    }
}
