package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: NLO_REQUEST,PLAYERS_REQUEST
 */
enum class FreezeReason(val value: String) {

    @Json(name = "NLO_REQUEST")
    NLO_REQUEST("NLO_REQUEST"),

    @Json(name = "PLAYERS_REQUEST")
    PLAYERS_REQUEST("PLAYERS_REQUEST");

    /**
     * Returns [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    /**
     * encode returns null for anything that is not a FreezeReason, and otherwise the wire value
     * via toString.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: Any?): kotlin.String? = if (data is FreezeReason) "$data" else null

        /**
         * Returns a valid [FreezeReason] for [data], null otherwise.
         */
        fun decode(data: Any?): FreezeReason? = data?.let {
            // Matching ignores case, so "nlo_request" decodes to NLO_REQUEST; an exact match on
            // the constant itself is also accepted, and an unknown string yields null.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
