package shortcuts

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat

/**
 * Readies the launcher for the app's dynamic shortcuts before they are pushed again.
 */
object ShortcutSupport {
    /**
     * Drops the dynamic shortcuts published by an earlier start, so only the ones pushed now stay.
     */
    @JvmStatic
    fun prepare(context: Context) {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }
}
