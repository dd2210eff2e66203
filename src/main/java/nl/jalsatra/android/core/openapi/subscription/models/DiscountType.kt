package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: REGULAR,ADD_ON,ALL
 */
enum class DiscountType(val value: kotlin.String) {
    /**
     * Each wire name equals its value string; renaming a constant without keeping both the same
     * breaks round-tripping through JSON.
     */
    @Json(name = "REGULAR") REGULAR("REGULAR"),
    @Json(name = "ADD_ON") ADD_ON("ADD_ON"),
    @Json(name = "ALL") ALL("ALL");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value.
     */
    override fun toString(): kotlin.String = value

    /**
     * Input that is already a DiscountType matches by identity before the string comparison runs.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is DiscountType) "$data" else null

        /**
         * Returns a valid [DiscountType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): nl.jalsatra.android.core.openapi.subscription.models.DiscountType? = data?.let {
            // Lowercasing both sides makes matching case-insensitive: "add_on" gives ADD_ON, while
            // unknown strings such as "ADDON" give null.
            val normalizedData = it.toString().lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
