/*
 * Converts a token response into a OneTimeToken whose expiry is the current time plus the parsed
 * expiresIn duration. The expiry is null when expiresIn is missing or any part fails to parse.
 */
package app.auth2

import logging.AppLogger
import authentication.OneTimeToken
import nl.jalsatra.android.core.openapi.player.models.NedwinPortalApiModelsAuthenticationResponsesTokenResponse
import org.threeten.bp.LocalDateTime

class TokenResponseMapper(val holder: SessionHolder) : (NedwinPortalApiModelsAuthenticationResponsesTokenResponse) -> OneTimeToken {
  override fun invoke(response: NedwinPortalApiModelsAuthenticationResponsesTokenResponse): OneTimeToken {
    val parsed = response.expiresIn
      ?.let { first ->
        // Colon-separated base-60 parts, most significant first; stops at the first part that is not a number.
        val fold = first.split(":").fold<String, Long?>(0L) { totalMinutes, newTimeString ->
          if (totalMinutes == null) return@fold null
          val seconds = newTimeString.toIntOrNull()
          if (seconds == null) AppLogger.warn("Unable to parse expires in string: '$first'.")
          // Example: "1:30" folds as 0*60+1=1, then 1*60+30=90, and that total is added as
          // seconds. "1:x" logs a warning, yields null, and the null stays null for the remaining
          // parts.
          seconds?.plus(60 * totalMinutes)
        }

        // Uses the device's local clock, so the expiry is relative to when the response is mapped.
        fold?.let { LocalDateTime.now().plusSeconds(it).also { AppLogger.info("User access token will expire at $it.") } }
      }

    val token = OneTimeToken(response.token.toString(), parsed)
    return token
  }
}
