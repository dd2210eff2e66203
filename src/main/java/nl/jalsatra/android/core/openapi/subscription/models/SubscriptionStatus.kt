package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

enum class SubscriptionStatus(val value: kotlin.String) {

    @Json(name = "ACTIVE") ACTIVE("ACTIVE"),
    @Json(name = "FROZEN") FROZEN("FROZEN"),
    @Json(name = "SUSPENDED") SUSPENDED("SUSPENDED"),
    @Json(name = "CANCELED") CANCELED("CANCELED"),
    @Json(name = "BLOCKED") BLOCKED("BLOCKED");

    companion object {
        /**
         * Creates a [SubscriptionStatus] enum from a [Any?], ignoring casing.
         */
        fun decode(data: kotlin.Any?): SubscriptionStatus? = data?.let {
            // The input is lowercased once, so "active", "Active" and "ACTIVE" all decode to
            // ACTIVE.
            val normalizedData = it.toString().lowercase()
            // Returns null when nothing matches or the input is null, instead of throwing.
            values().firstOrNull { value ->
                it == value || value.toString().lowercase() == normalizedData
            }
        }

        /**
         * Anything that is not a SubscriptionStatus encodes as null; the string comes from the
         * overridden toString, so it is the wire value.
         */
        fun encode(data: kotlin.Any?): String? = if (data is SubscriptionStatus) "$data" else null
    }

    /**
     * Override toString() to return the enum's value instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value
}
