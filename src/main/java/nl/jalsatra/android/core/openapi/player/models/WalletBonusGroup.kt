package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
* Value can be - \"SPORTSBOOK\", \"CASINO\", \"TOTO\" or \"LOTTERY\".  
*
* Values: SPORTSBOOK,CASINO,TOTO,LOTTERY
*/
enum class WalletBonusGroup(val value: kotlin.String) {

    @Json(name = "SPORTSBOOK") SPORTSBOOK("SPORTSBOOK"),
    @Json(name = "CASINO") CASINO("CASINO"),
    @Json(name = "TOTO") TOTO("TOTO"),
    @Json(name = "LOTTERY") LOTTERY("LOTTERY");

    /**
    * Returns [value] instead of the enum constant's name.
    */
    override fun toString(): String = value

    /**
     * encode returns value (through toString), not the constant name, and null for anything that
     * is not a WalletBonusGroup.
     */
    companion object {
        /**
        * Converts the provided [data] to a [String] on success, null otherwise.
        */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is WalletBonusGroup) "$data" else null

        /**
        * Returns a valid [WalletBonusGroup] for [data], null otherwise.
        */
        fun decode(data: kotlin.Any?): WalletBonusGroup? = data?.let {
          // Matching is case-insensitive, so "casino" and "Casino" both decode to CASINO; input
          // that is neither a constant nor a matching string gives null.
          val normalizedData = "$it".lowercase()
          // A WalletBonusGroup passed in matches itself directly; any other type is compared by
          // its string form.
          values().firstOrNull{ value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
