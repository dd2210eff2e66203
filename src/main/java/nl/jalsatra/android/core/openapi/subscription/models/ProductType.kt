package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

enum class ProductType(val value: kotlin.String) {
    @Json(name = "FULL_TICKET")
    FULL_TICKET("FULL_TICKET"),
    @Json(name = "FRACTIONAL_TICKET")
    FRACTIONAL_TICKET("FRACTIONAL_TICKET"),
    @Json(name = "STREET_OF_FULL_TICKETS")
    STREET_OF_FULL_TICKETS("STREET_OF_FULL_TICKETS"),
    @Json(name = "STREET_OF_FRACTIONAL_TICKETS")
    STREET_OF_FRACTIONAL_TICKETS("STREET_OF_FRACTIONAL_TICKETS"),
    @Json(name = "BOULEVARD_OF_FULL_TICKETS")
    BOULEVARD_OF_FULL_TICKETS("BOULEVARD_OF_FULL_TICKETS"),
    @Json(name = "BOULEVARD_OF_FRACTIONAL_TICKETS")
    BOULEVARD_OF_FRACTIONAL_TICKETS("BOULEVARD_OF_FRACTIONAL_TICKETS");

    /**
     * Override [toString()] to return the value instead of the enum variable name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ProductType) "$data" else null

        /**
         * Returns a valid [ProductType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): ProductType? = data?.let {
            // Matching ignores case, so "full_ticket" and "FULL_TICKET" both give FULL_TICKET; an
            // unknown string gives null instead of throwing.
            val normalizedData = "$it".lowercase()
            // An input that is already a ProductType matches directly by equality.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
