/*
 * Maps each subscription item mutation to the exact string used in JSON, and Moshi reads and
 * writes those names through the @Json annotations. The companion offers a manual path for the
 * same strings: encode turns a constant into its wire text, and decode turns any object back into
 * a constant, or null.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

enum class SubscriptionItemMutation(val value: String) {
    @Json(name = "NEW") NEW("NEW"),
    @Json(name = "CANCELED") CANCELED("CANCELED"),
    @Json(name = "SUSPEND_OLD") SUSPEND_OLD("SUSPEND_OLD"),
    @Json(name = "REACTIVATE_OLD") REACTIVATE_OLD("REACTIVATE_OLD"),
    @Json(name = "CHANGE_PRODUCT_OLD") CHANGE_PRODUCT_OLD("CHANGE_PRODUCT_OLD"),
    @Json(name = "CHANGE_MEMBERSHIP_OLD") CHANGE_MEMBERSHIP_OLD("CHANGE_MEMBERSHIP_OLD"),
    @Json(name = "PLAYER_RELATED_OLD") PLAYER_RELATED_OLD("PLAYER_RELATED_OLD"),
    @Json(name = "CHANGE_PROMOTION_OLD") CHANGE_PROMOTION_OLD("CHANGE_PROMOTION_OLD"),
    @Json(name = "CHANGE_CAMPAIGN_OLD") CHANGE_CAMPAIGN_OLD("CHANGE_CAMPAIGN_OLD"),
    @Json(name = "CHANGE_REGISTRATION_SOURCE_OLD") CHANGE_REGISTRATION_SOURCE_OLD("CHANGE_REGISTRATION_SOURCE_OLD"),
    @Json(name = "REMOVE_CANCEL_OLD") REMOVE_CANCEL_OLD("REMOVE_CANCEL_OLD"),
    @Json(name = "CHANGE_PAYMENT_INSTRUMENT_OLD") CHANGE_PAYMENT_INSTRUMENT_OLD("CHANGE_PAYMENT_INSTRUMENT_OLD"),
    @Json(name = "RESET_REFUND_COUNTER_OLD") RESET_REFUND_COUNTER_OLD("RESET_REFUND_COUNTER_OLD"),
    @Json(name = "LIMITED_SUBSCRIPTION_OLD") LIMITED_SUBSCRIPTION_OLD("LIMITED_SUBSCRIPTION_OLD"),
    @Json(name = "UNLIMITED_SUBSCRIPTION_OLD") UNLIMITED_SUBSCRIPTION_OLD("UNLIMITED_SUBSCRIPTION_OLD"),
    @Json(name = "CHANGE_INVALID_SUBS_FLAG_OLD") CHANGE_INVALID_SUBS_FLAG_OLD("CHANGE_INVALID_SUBS_FLAG_OLD"),
    @Json(name = "CHANGE_CANCEL_REASON_OLD") CHANGE_CANCEL_REASON_OLD("CHANGE_CANCEL_REASON_OLD"),
    @Json(name = "RESTITUTION_BEFORE_FIXATION_OLD") RESTITUTION_BEFORE_FIXATION_OLD("RESTITUTION_BEFORE_FIXATION_OLD"),
    @Json(name = "RESTITUTION_AFTER_FIXATION_OLD") RESTITUTION_AFTER_FIXATION_OLD("RESTITUTION_AFTER_FIXATION_OLD"),
    @Json(name = "MARK_AS_SUSPICIOUS_OLD") MARK_AS_SUSPICIOUS_OLD("MARK_AS_SUSPICIOUS_OLD"),
    @Json(name = "VERIFY_OLD") VERIFY_OLD("VERIFY_OLD"),
    @Json(name = "FREEZE_AFTER_REFUND_OLD") FREEZE_AFTER_REFUND_OLD("FREEZE_AFTER_REFUND_OLD"),
    @Json(name = "CONTINUE_AFTER_REFUND_OLD") CONTINUE_AFTER_REFUND_OLD("CONTINUE_AFTER_REFUND_OLD"),
    @Json(name = "CHANGE_MULTIPLIER_OLD") CHANGE_MULTIPLIER_OLD("CHANGE_MULTIPLIER_OLD");

    /**
     * Returning value keeps toString, string templates and encode in line with the JSON name, so
     * "$value" for CANCELED yields "CANCELED".
     */
    override fun toString(): String = value

    companion object {
        /**
         * Anything that is not a SubscriptionItemMutation, including null or a plain string, gives
         * null rather than being converted.
         */
        fun encode(value: Any?): String? = if (value is SubscriptionItemMutation) "$value" else null

        /**
         * Null input returns null without searching. Otherwise the first constant that equals the
         * input, or whose string matches the input's toString ignoring case, is returned. For
         * example, "suspend_old" gives SUSPEND_OLD, and an unknown string gives null.
         */
        fun decode(value: Any?): SubscriptionItemMutation? = value?.let {
            val valueAsString = value.toString().lowercase()
            values().firstOrNull { it -> it == value || it.toString().lowercase() == valueAsString }
        }
    }
}
