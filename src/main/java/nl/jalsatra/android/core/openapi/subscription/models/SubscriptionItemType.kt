/*
 * Lists subscription item types with their JSON names. Encode and decode convert between constants
 * and these strings, and decode ignores case, so "free" gives FREE while null or unmatched input
 * gives null.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

enum class SubscriptionItemType(val value: String) {
    @Json(name = "UNLIMITED") UNLIMITED("UNLIMITED"),
    @Json(name = "LIMITED") LIMITED("LIMITED"),
    @Json(name = "FREE") FREE("FREE");

    override fun toString(): String = value

    companion object {
        fun encode(value: Any?): String? = if (value is SubscriptionItemType) "$value" else null

        fun decode(value: Any?): SubscriptionItemType? = value?.let {
            val valueAsString = value.toString().lowercase()
            values().firstOrNull { it -> it == value || it.toString().lowercase() == valueAsString }
        }
    }
}
