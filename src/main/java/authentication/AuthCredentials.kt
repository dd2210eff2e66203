package authentication

/**
 * AuthCredentials
 *
 * The credentials of the player's session on this device.
 *
 * @param accessToken The player token of the session; null once the session has ended.
 * @param username The encrypted user name the server gave this device; empty for a session opened with a sign-in token.
 * @param password The encrypted password the server gave this device; empty like [username].
 * @param expiry When the access token expires, in epoch milliseconds. May be null.
 */
data class AuthCredentials(
    val accessToken: String?,
    val username: String = "",
    val password: String = "",
    val expiry: Long? = null,
)
