/*
 * A function object that returns the same Bundle it was built with on every call.
 */
package app.auth2

import android.os.Bundle

class BundleSupplier(val bundle: Bundle) : () -> Bundle {
    override fun invoke(): Bundle {
        return bundle
    }
}
