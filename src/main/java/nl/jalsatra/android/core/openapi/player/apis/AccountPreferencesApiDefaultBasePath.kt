/*
 * Returns the player baseUrl system property, or the localhost player-experience URL when it is
 * unset.
 */
package nl.jalsatra.android.core.openapi.player.apis

internal object AccountPreferencesApiDefaultBasePath : () -> String {
    override fun invoke(): String {
        return System.getProperties().getProperty("nl.jalsatra.android.core.openapi.player.baseUrl", "http://localhost/player-experience")
    }
}
