/*
 * Opens a URI in the external browser, or does nothing when the fragment has no context.
 */
package app.profile

import android.net.Uri
import app.mapping.ExternalBrowser

class OpenUriHandler(private val fragment: ProfileFragment) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        fragment.context?.let { context ->
            ExternalBrowser.open(context, uri.toString(), true)
        }
    }
}
