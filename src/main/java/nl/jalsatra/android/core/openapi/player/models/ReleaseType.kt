/*
 * Release types are exchanged as JSON strings, and encode and decode convert between those strings
 * and the enum constants.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json
import java.util.Locale

/**
 * Type of release
 *
 * Values: CASH,EXTERNALPROMOTION,OTHER
 */
@Suppress("UNCHECKED_CAST")
enum class ReleaseType(val value: kotlin.String) {
    @Json(name = "CASH") CASH("CASH"),
    @Json(name = "EXTERNALPROMOTION") EXTERNALPROMOTION("EXTERNALPROMOTION"),
    @Json(name = "OTHER") OTHER("OTHER");
    /**
     * Both encode and decode build strings with templates, so they rely on this returning the wire
     * value.
     */
    override fun toString(): String = value

    companion object {
        fun encode(value: kotlin.Any?): kotlin.String? = if (value is ReleaseType) "$value" else null

        /* Matches the instance itself or its name, ignoring case */
        fun decode(value: kotlin.Any?): ReleaseType? = if (value != null) {
            val lowered = "$value".lowercase(Locale.ROOT)
            // "Cash" lowercases to "cash", which matches CASH; input that matches no constant
            // yields null.
            values().firstOrNull { value == it || "$it".lowercase(Locale.ROOT) == lowered }
        } else null
    }
}
