package app.auth2

import android.content.Context
import java.io.File

/**
 * The application context, for the files the account storage keeps outside its preferences.
 */
class EmptyContextHolder(val context: Context) {
    val filesDir: File
        get() = context.filesDir
}
