package app.component

/** The build type of the app: a release build for production, as the app ships. */
object BuildFlags {
    @JvmField
    val RELEASE = true

    val isRelease get() = RELEASE

    val isDebug get() = !RELEASE

    val isProduction get() = RELEASE

    val isAcceptance = false
}
