/*
 * Lists bonus group names whose wire strings equal the constant names. Moshi uses the @Json names,
 * and encode and decode convert to and from those strings through toString.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json
import java.util.Locale

enum class BonusGroupDisplayName(val value: kotlin.String) {

    @Json(name = "PROFIEL") PROFIEL("PROFIEL"),
    @Json(name = "BINGO") BINGO("BINGO"),
    @Json(name = "CASINO") CASINO("CASINO"),
    @Json(name = "OPWAARDEREN") OPWAARDEREN("OPWAARDEREN"),
    @Json(name = "LOTERIJ") LOTERIJ("LOTERIJ"),
    @Json(name = "PROVISIE") PROVISIE("PROVISIE"),
    @Json(name = "VOUCHERS") VOUCHERS("VOUCHERS"),
    @Json(name = "TOTO") TOTO("TOTO"),
    @Json(name = "POKER") POKER("POKER"),
    @Json(name = "POULES") POULES("POULES"),
    @Json(name = "LOYALTY") LOYALTY("LOYALTY"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

	override fun toString(): String = value

    companion object {
        fun encode(value: kotlin.Any?): kotlin.String? = if (value is BonusGroupDisplayName) "$value" else null

        /**
         * Returns a constant that is passed in as it is; otherwise it matches the input's string
         * form ignoring case, so "casino" gives CASINO. A null or unmatched input yields null, not
         * UNKNOWN.
         */
        fun decode(value: kotlin.Any?): BonusGroupDisplayName? = value?.let {
            val sanitizedValue = "$it".lowercase(Locale.ROOT)
            values().firstOrNull { value == it || sanitizedValue ==
                    "$it".lowercase(Locale.ROOT) }
        }
    }
}
