/*
 * Holds the parsed API settings: how long content stays fresh and which backend stage the config
 * names.
 */
package app.config

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

data class Api(
    val contentMaxAge: Int,
    val endpoint: Endpoint
) {
    /**
     * Moshi decodes an unlisted endpoint name as Unknown instead of failing.
     */
    @FallbackEnum(name = "Unknown")
    enum class Endpoint {
        @Json(name = "test")
        Test,
        @Json(name = "development")
        Development,
        @Json(name = "acceptance")
        Acceptance,
        @Json(name = "preproduction")
        PreProduction,
        @Json(name = "production")
        Production,
        Unknown
    }
}
