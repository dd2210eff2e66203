/*
 * Lists limit categories with their JSON strings and converts values to and from them.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
* Defines limit categories
*
* Values: TURNOVER,WALLET_BALANCE,LOSS,LOGIN,DEPOSIT
*/

@Suppress("EnumEntryName", "ktlint:enum-entry-name-case")
enum class LimitCategory(val value: kotlin.String) {
        @Json(name = "TURNOVER")
        TURNOVER("TURNOVER"),

    @Json(name = "WALLET_BALANCE")
    WALLET_BALANCE("WALLET_BALANCE"),

    @Json(name = "LOSS")
    LOSS("LOSS"),

    @Json(name = "LOGIN")
    LOGIN("LOGIN"),

    @Json(name = "DEPOSIT")
    DEPOSIT("DEPOSIT");    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Returns the constant's string, through toString, when given a LimitCategory, and null
         * for any other input.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is LimitCategory) "$data" else null

        /**
         * Matches either the constant itself or any value whose string equals a constant's string
         * when case is ignored, so "loss" and "Loss" both give LOSS. Null or unmatched input gives
         * null.
         */
        fun decode(data: kotlin.Any?): LimitCategory? = data?.let {
            val normalizedData = "$it".lowercase()

            LimitCategory.values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
