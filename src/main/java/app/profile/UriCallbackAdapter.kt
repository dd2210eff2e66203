/*
 * Wraps a URI callback by Kotlin delegation, so invoke forwards straight to it.
 */
package app.profile

import android.net.Uri

class UriCallbackAdapter(private val callback: (uri: Uri) -> Unit) :
    (Uri) -> Unit by callback
