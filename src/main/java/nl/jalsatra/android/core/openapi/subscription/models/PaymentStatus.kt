package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

enum class PaymentStatus(val value: kotlin.String) {

    /**
     * The Json name and the value must stay equal, because encode and decode use the value while
     * Moshi uses the annotation.
     */
    @Json(name = "PENDING") PENDING("PENDING"),
    @Json(name = "PAID") PAID("PAID"),
    @Json(name = "NOT_PAID") NOT_PAID("NOT_PAID");

    /**
     * Returns the serialized value instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is PaymentStatus) "$data" else null

        /**
         * Returns a valid [PaymentStatus] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): PaymentStatus? = data?.let {
            // Matching ignores case, so "paid" or "Paid" both decode to PAID; input that matches
            // no constant yields null rather than throwing.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
