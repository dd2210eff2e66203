package fenvora

import android.net.Uri

/**
 * Uri callback that passes each received Uri straight to the wrapped callback.
 */
class UriForwarder(private val callback: (Uri) -> Unit) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        callback(uri)
    }
}
