package app.config

/**
 * Minimum refresh interval and required app version as delivered by the remote config.
 */
data class App(
    val pullToRefreshMinInterval: Int,
    val minAppVersion: String,
    val requiredUpdate: RequiredUpdate?
)
