/*
 * Filters incoming push messages before they reach the Braze push handler. Messages that are not
 * from Braze are dropped. Braze messages whose "purchase" extra disagrees with the purchaseEnabled
 * setting are also dropped, and all others go on unchanged.
 */
package nl.jalsatra.android.core.notification

import android.os.Bundle

import app.auth2.FeatureService

import com.braze.models.push.BrazeNotificationPayload
import com.google.firebase.messaging.RemoteMessage

import logging.AppLogger

class BrazeFirebaseMessagingService : com.braze.push.BrazeFirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppLogger.debug("Filtering ${remoteMessage.data}")

        val remoteMessageToProcess: RemoteMessage? = if (
            com.braze.push.BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage)
        ) {
            // Only messages with a non-blank "extra" entry can carry the purchase flag, so all
            // others pass without inspection.
            if (!remoteMessage.data["extra"].isNullOrBlank()) {
                val bundle = Bundle()

                // The data map is copied into a Bundle because getAttachedBrazeExtras reads from a
                // Bundle.
                for (entry in remoteMessage.data.entries) {
                    bundle.putString(entry.key, entry.value)
                }

                val attachedExtras = BrazeNotificationPayload.getAttachedBrazeExtras(bundle)

                if (attachedExtras?.containsKey("purchase") == true) {
                    // toBoolean is true only for "true" in any letter case. For example, "TRUE" is
                    // kept when purchases are enabled, while "yes" is treated as false and
                    // dropped.
                    val purchaseInteraction = attachedExtras.getString("purchase").toBoolean()
                    if (purchaseInteraction == FeatureService(this.applicationContext).purchaseEnabled) remoteMessage else null
                } else {
                    remoteMessage
                }
            } else {
                remoteMessage
            }
        } else {
            null
        }

        if (remoteMessageToProcess != null) {
            super.onMessageReceived(remoteMessage)
        }
    }
}
