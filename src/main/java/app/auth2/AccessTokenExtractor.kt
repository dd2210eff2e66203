/*
 * Maps a token authentication response to its access token, which may be null.
 */
package app.auth2

import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByTokenResponse

object AccessTokenExtractor : (PlayerAuthenticateByTokenResponse) -> String? {
  override fun invoke(response: PlayerAuthenticateByTokenResponse): String? {
    return response.accessToken
  }
}
