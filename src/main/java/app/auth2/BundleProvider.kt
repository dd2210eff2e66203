package app.auth2

import android.os.Bundle

/**
 * Supplies the same Bundle, given at construction, on every call.
 */
class BundleProvider(private val bundle: Bundle) : () -> Bundle {
  override fun invoke(): Bundle = bundle
}
