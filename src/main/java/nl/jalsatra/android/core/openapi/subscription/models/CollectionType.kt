package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: REGULAR,DIRECT_PLAY
 */
enum class CollectionType(val value: kotlin.String) {
    @Json(name = "REGULAR") REGULAR("REGULAR"),
    @Json(name = "DIRECT_PLAY") DIRECT_PLAY("DIRECT_PLAY");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value.
     */
    override fun toString(): kotlin.String = value

    /**
     * encode returns null for anything that is not a CollectionType, including null input.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is CollectionType) "$data" else null

        /**
         * Returns a valid [CollectionType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): nl.jalsatra.android.core.openapi.subscription.models.CollectionType? = data?.let {
            // Lowercasing both sides makes the match case-insensitive, so "direct_play" and
            // "Direct_Play" both give DIRECT_PLAY; any other text gives null.
            val normalizedData = it.toString().lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
