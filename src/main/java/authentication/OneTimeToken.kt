package authentication

import org.threeten.bp.LocalDateTime

/**
 * OneTimeToken
 *
 * @param token one-time token
 * @param tokenExpiresAt The expiry timestamp of the token. May be null.
 */
data class OneTimeToken(
    val token: String,
    val tokenExpiresAt: LocalDateTime? = null,
)
