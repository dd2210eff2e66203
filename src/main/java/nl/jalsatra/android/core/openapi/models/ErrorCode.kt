/*
 * Lists the error codes the API may return, each tied to its JSON string, with helpers that turn a
 * code into that string and turn a value back into a code.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json
import java.util.Locale

enum class ErrorCode(val value: String) {
    @Json(name = "TECHNICAL")
    TECHNICAL("TECHNICAL"),
    @Json(name = "UNAUTHORIZED")
    UNAUTHORIZED("UNAUTHORIZED"),
    @Json(name = "FORBIDDEN")
    FORBIDDEN("FORBIDDEN"),
    @Json(name = "BAD_REQUEST")
    BAD_REQUEST("BAD_REQUEST"),
    @Json(name = "NOT_FOUND")
    NOT_FOUND("NOT_FOUND"),
    @Json(name = "TIMEOUT")
    TIMEOUT("TIMEOUT");

    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? = if (data is ErrorCode) data.value else null
        /**
         * Matching ignores case, so "timeout" gives TIMEOUT; an ErrorCode passed in matches
         * itself, while null or an unknown string gives null.
         */
        fun decode(data: Any?): ErrorCode? = data?.let {
            val lc = it.toString().lowercase(Locale.ROOT)
            values().find { it.value.lowercase(Locale.ROOT) == lc || it == data }
        }
   }
}
