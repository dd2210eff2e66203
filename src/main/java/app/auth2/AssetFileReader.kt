package app.auth2

import android.content.Context
import java.io.IOException
import timber.log.Timber

/**
 * Reads the files bundled in the app's assets, such as the fallback config.json and account_page.json.
 */
class AssetFileReader(private val context: Context) {
    /**
     * The whole file as UTF-8 text, or null when the asset is missing or unreadable.
     */
    fun read(name: String): String? = try {
        context.assets.open(name).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        Timber.e(e, "Unable to read asset $name")
        null
    }
}
