/*
 * Holds the application's base context, read once at construction.
 */
package app.provider

import android.app.Application
import android.content.Context

class AppContext(application: Application) {
    val context: Context = application.baseContext
}
