/*
 * Supplies the base URL from the player baseUrl system property, else a localhost default.
 */
package nl.jalsatra.android.core.openapi.player.apis

internal object AccountsApiDefaultBasePath : () -> String {
    override fun invoke(): String {
        return System.getProperties().getProperty("nl.jalsatra.android.core.openapi.player.baseUrl", "http://localhost/player-experience")
    }
}
