/*
 * Completes a token login by clearing the stored email and the temporary secret. It stores the
 * token as credentials and saves the account details, then resets failed attempts. Finally it
 * publishes the details and updates the user identity.
 */
package app.auth2

import logging.AppLogger
import authentication.AuthCredentials
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

class LoginRefreshHandler(
  private val owner: SessionService,
  private val token: String
) : (PlayerAccountDetails) -> Unit {
  override fun invoke(details: PlayerAccountDetails) {
    owner.storage.setEmail(null)
    AppLogger.tag("auth0")
    AppLogger.debug("Logged in refreshed")
    val credentials = AuthCredentials(token)
    owner.storage.setCredentials(credentials)
    AppLogger.tag("auth0")
    AppLogger.warn("STORED AUTHENTICATION DETAILS")
    owner.storage.accountDetails = details
    owner.tempSecret = null
    owner.storage.setFailedAttempts(0)
    // Subscribers are notified only after storage holds the new credentials and details.
    owner.accountDetailsSubject.onNext(details)
    SessionService.updateUserIdentity(owner, details.accountId)
  }
}
