package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * The type of the transaction amount
 *
 * Values: MONEY,BONUS
 */
enum class TransactionAmountType(val value: kotlin.String) {
    @Json(name = "MONEY")
    MONEY("MONEY"),
    @Json(name = "BONUS")
    BONUS("BONUS");

    /**
     * Returns [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is TransactionAmountType) "$data" else null

        /**
         * Returns a valid [TransactionAmountType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): TransactionAmountType? = data?.let {
            // Matching is case-insensitive against each constant's toString, which returns its
            // value, so both "bonus" and "BONUS" decode to BONUS; any non-string input is first
            // turned into text.
            val normalizedData = "$it".lowercase()
            // Input matching no constant yields null rather than throwing.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
