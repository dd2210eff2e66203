package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 *
 * Values: CLAIM,DEPOSIT,DEPOSIT_COUNT,HANDOUT,LOGIN,UNKNOWN
 */
enum class TType(val value: kotlin.String){ @Json(name = "CLAIM") CLAIM("CLAIM"), @Json(name = "DEPOSIT") DEPOSIT("DEPOSIT"), @Json(name = "DEPOSIT_COUNT") DEPOSIT_COUNT("DEPOSIT_COUNT"), @Json(name = "HANDOUT") HANDOUT("HANDOUT"), @Json(name = "LOGIN") LOGIN("LOGIN"), @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");
    /**
     * Returns the wire name, which encode relies on through string interpolation.
     */
    override fun toString(): kotlin.String  = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is TType) "$data" else null

        /**
         * Returns a valid [TType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): TType? = data?.let {
            // Matching ignores case, so "login" and "Login" both decode to LOGIN; a TType passed
            // in matches itself directly.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
