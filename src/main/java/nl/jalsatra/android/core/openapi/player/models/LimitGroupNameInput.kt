/*
 * Restricts group names to the two accepted on input, LOTERIJSPELLEN and ACCOUNT, with the same
 * conversion helpers as LimitGroupName.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

enum class LimitGroupNameInput(val value: kotlin.String) {
    @Json(name = "LOTERIJSPELLEN")
    LOTERIJSPELLEN("LOTERIJSPELLEN"),
    @Json(name = "ACCOUNT")
    ACCOUNT("ACCOUNT");

    override fun toString(): String = value

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is LimitGroupNameInput) data.toString() else null
        /**
         * Names such as TOTO, which only LimitGroupName has, decode to null here.
         */
        fun decode(data: kotlin.Any?): LimitGroupNameInput? = data?.let { val normalizedData = "$data".lowercase(); values().firstOrNull { it -> data == it || normalizedData == "$it".lowercase() } }
    }
}
