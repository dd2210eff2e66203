package app.auth2

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Where the push-permission rationale keeps the user's choice, and whether the system lets the app notify.
 */
class RationaleStore(val context: Context, val preferenceStore: AccountPageStorage) {
    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
