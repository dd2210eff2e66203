/*
 * Callback that ignores the refreshed account details it receives and only logs an info line.
 */
package app.home.callbacks

import logging.AppLogger
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

object AccountRefreshedHandler : (PlayerAccountDetails) -> Unit {

    override fun invoke(ignored: PlayerAccountDetails) {
        AppLogger.logger.info("Account refreshed.")
    }
}
