/*
 * Lists the kinds of bonus qualification, each tied to the JSON string Moshi reads and writes, and
 * adds encode and decode helpers that convert loose values through toString.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

enum class BonusQualificationType(val value: kotlin.String) {

    @Json(name = "NONE") NONE("NONE"),
    @Json(name = "LOSS") LOSS("LOSS"),
    @Json(name = "CASH_LOSS") CASH_LOSS("CASH_LOSS"),
    @Json(name = "MILEAGE") MILEAGE("MILEAGE"),
    @Json(name = "TICKETS") TICKETS("TICKETS"),
    @Json(name = "TURNOVER") TURNOVER("TURNOVER"),
    @Json(name = "CASH_TURNOVER") CASH_TURNOVER("CASH_TURNOVER");

    override fun toString(): kotlin.String = value

    companion object {

        fun encode(data: kotlin.Any?): kotlin.String? = (data as? BonusQualificationType)?.toString()

        /**
         * Matches by identity or by lowercased text, so "cash_loss" gives CASH_LOSS, while null or
         * an unknown string gives null.
         */
        fun decode(data: kotlin.Any?): BonusQualificationType? {

            if (data == null) return null

            val dataString = data.toString().lowercase()

            BonusQualificationType.values().find { data === it || it.toString().lowercase() == dataString }?.let {
                return it
            }

            return null
        }

    }

}
