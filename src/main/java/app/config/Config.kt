/*
 * Groups the API, app, game, links and feature settings into one config.
 */
package app.config

import nl.jalsatra.android.core.api.config.Game

data class Config(
    val api: Api,
    val app: App,
    val game: Game,
    val links: Links,
    val features: Features
)
