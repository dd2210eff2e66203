package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: MONTHS,DRAWS,WEEKS
 */
enum class DurationUnit(val value: kotlin.String) {
    /**
     * The wire names are upper case and match value; toString returns value, so "$data" in encode
     * yields this exact string.
     */
    @Json(name = "MONTHS") MONTHS("MONTHS"),
    @Json(name = "DRAWS") DRAWS("DRAWS"),
    @Json(name = "WEEKS") WEEKS("WEEKS");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value.
     */
    override fun toString(): kotlin.String = value

    /**
     * decode accepts any object and compares its toString, so a non-string whose text is "draws"
     * also maps to DRAWS.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is DurationUnit) "$data" else null

        /**
         * Returns a valid [DurationUnit] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): nl.jalsatra.android.core.openapi.subscription.models.DurationUnit? = data?.let {
            // Matching ignores case: "weeks" gives WEEKS. Null input short-circuits through
            // data?.let and gives null without a search.
            val normalizedData = it.toString().lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
