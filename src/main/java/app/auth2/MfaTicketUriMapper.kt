/*
 * Turns the MFA enable response's ticket URL into a Uri, or into Uri.EMPTY when the URL is null.
 */
package app.auth2

import android.net.Uri
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse

object MfaTicketUriMapper : (MfaEnableResponse) -> Uri {
  override fun invoke(response: MfaEnableResponse): Uri {
    return response.ticketUrl?.let { Uri.parse(it) } ?: Uri.EMPTY
  }
}
