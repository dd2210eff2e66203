package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: FREE_TICKET,DOUBLE_TICKET,PERCENTAGE_DISCOUNT,GIFT
 */
enum class BenefitType(val value: kotlin.String) {

    @Json(name = "FREE_TICKET")
    FREE_TICKET("FREE_TICKET"),

    @Json(name = "DOUBLE_TICKET")
    DOUBLE_TICKET("DOUBLE_TICKET"),

    @Json(name = "PERCENTAGE_DISCOUNT")
    PERCENTAGE_DISCOUNT("PERCENTAGE_DISCOUNT"),

    @Json(name = "GIFT")
    GIFT("GIFT");

    /**
     * Returns [value] instead of the enum variable name.
     */
    override fun toString(): String = value

    /**
     * encode yields null for anything that is not a BenefitType, including null input.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is BenefitType) "$data" else null

        /**
         * Returns a valid [BenefitType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): BenefitType?  = data?.let {
          // Matching is case-insensitive: "free_ticket" and "Free_Ticket" both decode to
          // FREE_TICKET, because toString returns value.
          val normalizedData = "$it".lowercase()
          // Returns null when nothing matches rather than throwing, so an unknown benefit string
          // becomes a null field.
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
