/*
 * Maps each loyalty transaction type to one string, which serves as both the Moshi @Json name and
 * the value field. toString returns that string, and encode and decode convert through it.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

enum class LoyaltyTransactionType(val value: String) {

    @Json(name = "LOYALTY_AWARD_RETAIL_WAGER")
    LOYALTY_AWARD_RETAIL_WAGER("LOYALTY_AWARD_RETAIL_WAGER"),

    @Json(name = "LOYALTY_AWARD_ONLINE_WAGER")
    LOYALTY_AWARD_ONLINE_WAGER("LOYALTY_AWARD_ONLINE_WAGER"),

    @Json(name = "LOYALTY_AWARD_CANCEL")
    LOYALTY_AWARD_CANCEL("LOYALTY_AWARD_CANCEL"),

    @Json(name = "LOYALTY_AWARD_CAMPAIGN")
    LOYALTY_AWARD_CAMPAIGN("LOYALTY_AWARD_CAMPAIGN"),

    @Json(name = "CORRECTION")
    CORRECTION("CORRECTION"),

    @Json(name = "SPEND")
    SPEND("SPEND");

    companion object {
        /**
         * Only enum instances are encoded. A plain string or null yields null.
         */
        fun encode(value: Any?): String? {
            if (value is LoyaltyTransactionType) return value.toString()
            return null
        }

        fun decode(value: Any?): LoyaltyTransactionType? {
            if (value != null) {
                for (type in values()) {
                    if (value == type) {
                        return type
                    }
                    // String forms are compared case-insensitively, so "spend" or "Spend" decodes
                    // to SPEND. Null or unmatched input falls through to null.
                    if (type.toString().lowercase() == value.toString().lowercase())
                        return type
                }
            }
            return null
        }
    }

    /**
     * encode and decode's string comparison both depend on this returning the wire value.
     */
    override fun toString(): String {
        return value
    }
}
