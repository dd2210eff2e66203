package app.container

import android.content.Context
import app.host.DialogHost
import app.host.HostContext

/**
 * Holds the [DialogHost] built on the application context, or on [context] when there is none.
 */
class AppContainer(context: Context) {
    /**
     * Falls back to the given context only when applicationContext is null, so the host normally
     * outlives any single Activity.
     */
    val repository: DialogHost = DialogHost(HostContext((context.applicationContext ?: context)))
}
