package app.auth2

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * What the move of push notifications from the previous provider to Braze needs: the settings the previous
 * provider left, the state of its notification channel and the system's notification settings.
 */
class NotificationMigrationStore(val context: Context, val preferenceStore: AccountPageStorage) {

    enum class PushState {
        PushAccepted, NeedsVerification, PushBlocked
    }

    /**
     * Only an installation that the previous provider set up has anything to migrate.
     */
    val canDisplayMigrate: Boolean
        get() = preferenceStore.sharedPreferences.contains("notificare_previously_enabled")

    /**
     * False when the channel is missing or the user turned it off.
     */
    fun isChannelEnabled(channelId: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        val channel = NotificationManagerCompat.from(context).getNotificationChannel(channelId) ?: return false
        return channel.importance != NotificationManagerCompat.IMPORTANCE_NONE
    }

    /**
     * Opens the system's notification settings of the app.
     */
    fun showContactScreen() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
