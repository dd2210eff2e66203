/*
 * Lists the limit group names a response may carry, each serialized by Moshi under its @Json
 * string, with helpers converting to and from that string.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

enum class LimitGroupName(val value: kotlin.String) {
    @Json(name = "LOTERIJSPELLEN")
    LOTERIJSPELLEN("LOTERIJSPELLEN"),
    @Json(name = "ACCOUNT")
    ACCOUNT("ACCOUNT"),
    @Json(name = "TOTO")
    TOTO("TOTO"),
    @Json(name = "OTHER")
    OTHER("OTHER");

    override fun toString(): String = value

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is LimitGroupName) data.toString() else null
        /**
         * Matches case-insensitively, so "toto" gives TOTO, while unknown text or null gives null.
         */
        fun decode(data: kotlin.Any?): LimitGroupName? = data?.let { val normalizedData = "$data".lowercase(); values().firstOrNull { it -> data == it || normalizedData == "$it".lowercase() } }
    }
}
