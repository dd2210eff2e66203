/*
 * Lists the possible bonus states, each with the string that Moshi uses in JSON. toString returns
 * that string, so encode and decode can round-trip a value through its text.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

enum class BonusStatus(val value: kotlin.String) {

    @Json(name = "ACTIVE") ACTIVE("ACTIVE"),
    @Json(name = "ACTIVE_LOTS") ACTIVE_LOTS("ACTIVE_LOTS"),
    @Json(name = "CONVERTED") CONVERTED("CONVERTED"),
    @Json(name = "EXPIRED") EXPIRED("EXPIRED"),
    @Json(name = "FORFEITED") FORFEITED("FORFEITED"),
    @Json(name = "QUALIFYING") QUALIFYING("QUALIFYING"),
    @Json(name = "OTHER") OTHER("OTHER"),
    @Json(name = "PENDING_FORFEIT") PENDING_FORFEIT("PENDING_FORFEIT"),
    @Json(name = "RELEASED") RELEASED("RELEASED"),
    @Json(name = "SPENT") SPENT("SPENT"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    override fun toString(): kotlin.String = value

    companion object {

        /**
         * Any value that is not a BonusStatus, including null, encodes to null and does not throw.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = (data as? BonusStatus)?.toString()

        /**
         * Compares lowercased text, so "Pending_Forfeit" decodes to PENDING_FORFEIT and an unknown
         * string such as "x" returns null.
         */
        fun decode(data: kotlin.Any?): BonusStatus? {

            if (data == null) return null

            val dataString = data.toString().lowercase()

            BonusStatus.values().find { data === it || it.toString().lowercase() == dataString }?.let {
                return it
            }

            return null
        }

    }

}
