package fenvora

import android.net.Uri
import nl.jalsatra.android.user.fenvora.MfaLinkOpener

class UriForwarder(private val callback: MfaLinkOpener) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        // Passes the URI on to the callback unchanged.
        callback(uri)
    }
}
