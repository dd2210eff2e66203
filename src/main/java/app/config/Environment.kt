package app.config

/**
 * All possible [Environment]s for the app.
 */
enum class Environment {
    /**
     * Order and names match Api.Endpoint, except that it has no Unknown fallback.
     */
    Test, Development, Acceptance, PreProduction, Production
}
