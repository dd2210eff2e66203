/*
 * Subscription types; Moshi decodes an unrecognised name as Once.
 */
package app.config

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "Once")
enum class SubscriptionType {
    Once,
    Fixed,
    Multiple,
    Subscription,
    Unknown
}
