/*
 * Runs as JwtAuthRepository's success side effect. It logs the refresh and overwrites the stored
 * credentials with ones built from only the new access token.
 */
package app.auth2

import logging.AppLogger
import authentication.AuthCredentials
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByTokenResponse

class TokenRefreshHandler(private val repository: JwtAuthRepository) : (PlayerAuthenticateByTokenResponse) -> Unit {
  override fun invoke(response: PlayerAuthenticateByTokenResponse) {
    AppLogger.tag("Auth0")
    AppLogger.debug("Token refreshed")
    repository.sessionStore.setCredentials(AuthCredentials(response.accessToken))
  }
}
