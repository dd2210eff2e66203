package app.auth2

import app.config.Environment

/**
 * Holds the backend [Environment] the app talks to. The choice is stored, so it survives a restart; the
 * remote config and the debug settings switch it.
 */
class EndpointService(private val storage: AccountPageStorage) {

    var environment: Environment
        get() = storage.sharedPreferences.getString(KEY_ENVIRONMENT, null)
            ?.let { name -> Environment.values().firstOrNull { it.name == name } }
            ?: defaultEnvironment()
        set(value) {
            storage.sharedPreferences.edit().putString(KEY_ENVIRONMENT, value.name).apply()
        }

    companion object {
        private const val KEY_ENVIRONMENT = "endpoint_environment"

        /**
         * The environment used until one is chosen.
         */
        @JvmStatic
        fun defaultEnvironment(): Environment = Environment.Production
    }
}
