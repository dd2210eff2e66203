/*
 * Enumerates the error codes, each carrying its wire string, and converts between them and
 * arbitrary values.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * Values: TECHNICAL,UNAUTHORIZED,FORBIDDEN,BAD_REQUEST,NOT_FOUND,TIMEOUT
 */
enum class ErrorCode(val value: kotlin.String){

    @Json(name = "TECHNICAL") TECHNICAL("TECHNICAL"),
    @Json(name = "UNAUTHORIZED") UNAUTHORIZED("UNAUTHORIZED"),
    @Json(name = "FORBIDDEN") FORBIDDEN("FORBIDDEN"),
    @Json(name = "BAD_REQUEST") BAD_REQUEST("BAD_REQUEST"),
    @Json(name = "NOT_FOUND") NOT_FOUND("NOT_FOUND"),
    @Json(name = "TIMEOUT") TIMEOUT("TIMEOUT");

    /**
     * Returning value makes the string templates in encode and decode produce the wire string.
     */
    override fun toString(): kotlin.String {
        return value
    }

    companion object {

        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ErrorCode) "$data" else null

        /**
         * Returns a valid [ErrorCode] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): ErrorCode? = data?.let {
            val normalizedData = "$it".lowercase()
            // Matches either the same instance or a string equal to the code, ignoring case:
            // "timeout" or "Timeout" gives TIMEOUT, while an unknown string or a null input gives
            // null.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
