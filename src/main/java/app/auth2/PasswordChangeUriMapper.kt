/*
 * Parses the password change link into a Uri, using Uri.EMPTY when the link is null.
 */
package app.auth2

import android.net.Uri
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink

object PasswordChangeUriMapper : (PasswordChangeLink) -> Uri {
  override fun invoke(link: PasswordChangeLink): Uri {
    return link.link?.let { Uri.parse(it) } ?: Uri.EMPTY
  }
}
