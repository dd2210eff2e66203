package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * Values: BANK,WALLET
 */
enum class PayoutPreference(val value: kotlin.String) {

    @Json(name = "BANK")
    BANK("BANK"),

    @Json(name = "WALLET")
    WALLET("WALLET");

    /**
     * Returns the wire value instead of the enum constant name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on a best-effort basis and attempts to locate a
         * matching enum value.
         */
        fun decode(data: kotlin.Any?): PayoutPreference? = data?.let {
            // Lowercasing both sides makes the match case-insensitive, so "wallet" or "Wallet"
            // decodes to WALLET; null input returns null.
            val normalizedEnumValue = data.toString().lowercase()
            // Returns the first match or null when nothing matches, so unknown strings never
            // throw.
            values().firstOrNull { value ->
                it == value || normalizedEnumValue == value.toString().lowercase()
            }
        }

        /**
         * Returns a valid [String] value for [PayoutPreference] to be used in
         * network requests.
         */
        fun encode(data: kotlin.Any?): String? = if (data is PayoutPreference) "$data" else null
    }
}
