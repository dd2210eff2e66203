/*
 * Lists the kinds of change that Moshi reads and writes as plain JSON strings, with each wire name
 * equal to the constant's name and to its value. The toString override returns that value, and the
 * companion builds on it: encode turns a constant into that string, while decode maps a string
 * back to a constant without regard to case and returns null when nothing matches.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: NONE,NOT_FOUND,PROMOTION_ADDED,PROMOTION_ID,PROMOTION_END_DATE,ADD_ON,NUMBERS,BONUS_NUMBERS,QUICK_PICKED,SELECTION_PATTERN,PARTICIPATING_MONTHS,RESERVE_FIXED_NUMBERS,PLAYING_DAYS,STAKE_FACTOR,LETTER,ITEM_CREATION,PROMOTION_NAME
 */

enum class ModificationType(val value: kotlin.String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "NOT_FOUND") NOT_FOUND("NOT_FOUND"),
        @Json(name = "PROMOTION_ADDED") PROMOTION_ADDED("PROMOTION_ADDED"),
        @Json(name = "PROMOTION_ID") PROMOTION_ID("PROMOTION_ID"),
        @Json(name = "PROMOTION_END_DATE") PROMOTION_END_DATE("PROMOTION_END_DATE"),
        @Json(name = "ADD_ON") ADD_ON("ADD_ON"),
        @Json(name = "NUMBERS") NUMBERS("NUMBERS"),
        @Json(name = "BONUS_NUMBERS") BONUS_NUMBERS("BONUS_NUMBERS"),
        @Json(name = "QUICK_PICKED") QUICK_PICKED("QUICK_PICKED"),
        @Json(name = "SELECTION_PATTERN") SELECTION_PATTERN("SELECTION_PATTERN"),
        @Json(name = "PARTICIPATING_MONTHS") PARTICIPATING_MONTHS("PARTICIPATING_MONTHS"),
        @Json(name = "RESERVE_FIXED_NUMBERS") RESERVE_FIXED_NUMBERS("RESERVE_FIXED_NUMBERS"),
        @Json(name = "PLAYING_DAYS") PLAYING_DAYS("PLAYING_DAYS"),
        @Json(name = "STAKE_FACTOR") STAKE_FACTOR("STAKE_FACTOR"),
        @Json(name = "LETTER") LETTER("LETTER"),
        @Json(name = "ITEM_CREATION") ITEM_CREATION("ITEM_CREATION"),
        @Json(name = "PROMOTION_NAME") PROMOTION_NAME("PROMOTION_NAME");
    /**
     * Returns [value] rather than the enum constant's name.
     */
    override fun toString(): kotlin.String = value

    /**
     * encode gives null for anything that is not a ModificationType, even a string that already
     * holds a valid name.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ModificationType) "$data" else null

        /**
         * Returns a valid [ModificationType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): ModificationType? = data?.let {
            // Any input is turned into a string and lowercased, so "promotion_id" or
            // "Promotion_Id" both yield PROMOTION_ID, while null input stops here and returns
            // null.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
