package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
* Wallet system value. Can be BINGO, SPORTSBOOK, LOTTO, STAATSLOTERIJ or OTHER.
*
* Values: BINGO,SPORTSBOOK,LOTTO,STAATSLOTERIJ,OTHER
*/
enum class WalletSystem(val value: kotlin.String) {

    @Json(name = "BINGO") BINGO("BINGO"),
    @Json(name = "SPORTSBOOK") SPORTSBOOK("SPORTSBOOK"),
    @Json(name = "LOTTO") LOTTO("LOTTO"),
    @Json(name = "STAATSLOTERIJ") STAATSLOTERIJ("STAATSLOTERIJ"),
    @Json(name = "OTHER") OTHER("OTHER");

    /**
    * Returns [value] instead of the enum constant's name.
    */
    override fun toString(): String = value

    /**
     * encode gives the wire value through toString, or null for other types.
     */
    companion object {
        /**
        * Converts the provided [data] to a [String] on success, null otherwise.
        */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is WalletSystem) "$data" else null

        /**
        * Returns a valid [WalletSystem] for [data], null otherwise.
        */
        fun decode(data: kotlin.Any?): WalletSystem? = data?.let {
          // Decoding ignores case, so "lotto" yields LOTTO; unmatched input yields null.
          val normalizedData = "$it".lowercase()
          values().firstOrNull{ value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
