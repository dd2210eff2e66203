package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: TECHNICAL,UNAUTHORIZED,FORBIDDEN,BAD_REQUEST,NOT_FOUND,TIMEOUT
 */
enum class ErrorCode(val value: kotlin.String) {
    /**
     * Wire names equal the values; a server code outside this list cannot be turned into a
     * constant by decode, which returns null for it.
     */
    @Json(name = "TECHNICAL") TECHNICAL("TECHNICAL"),
    @Json(name = "UNAUTHORIZED") UNAUTHORIZED("UNAUTHORIZED"),
    @Json(name = "FORBIDDEN") FORBIDDEN("FORBIDDEN"),
    @Json(name = "BAD_REQUEST") BAD_REQUEST("BAD_REQUEST"),
    @Json(name = "NOT_FOUND") NOT_FOUND("NOT_FOUND"),
    @Json(name = "TIMEOUT") TIMEOUT("TIMEOUT");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value.
     */
    override fun toString(): kotlin.String = value

    /**
     * encode returns null for anything that is not an ErrorCode, so callers must handle a null
     * result.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ErrorCode) "$data" else null

        /**
         * Returns a valid [ErrorCode] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): nl.jalsatra.android.core.openapi.subscription.models.ErrorCode? = data?.let {
            // Lowercasing both the input and each value makes the match case-insensitive, so
            // "not_found" gives NOT_FOUND.
            val normalizedData = it.toString().lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
