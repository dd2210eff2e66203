/*
 * Describes one limit to send: a category, an amount, an optional period and a unit that defaults
 * to EUROCENTS. The nested enums fix the accepted wire strings through their @Json names.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Input model for a limit.
 */
@Parcelize
data class LimitInput (

    @Json(name = "category")
    val category: Category,

    @Json(name = "value")
    val value: kotlin.Long,

    @Json(name = "period")
    val period: Period? = null,

    @Json(name = "unit")
    val unit: Unit? = Unit.EUROCENTS

) : Parcelable {
    enum class Category(val value: kotlin.String) {
        @Json(name = "TURNOVER")
        TURNOVER("TURNOVER"),
        @Json(name = "WALLET_BALANCE")
        WALLET_BALANCE("WALLET_BALANCE"),
        @Json(name = "LOSS")
        LOSS("LOSS"),
        @Json(name = "DEPOSIT")
        DEPOSIT("DEPOSIT");
    }
    enum class Period(val value: kotlin.String) {
        @Json(name = "DAY")
        DAY("DAY"),
        @Json(name = "WEEK")
        WEEK("WEEK"),
        @Json(name = "MONTH")
        MONTH("MONTH");
    }
    /**
     * Inside LimitInput this nested enum shadows kotlin.Unit, so the unit field has this enum's
     * type; its only constant is written in lower case.
     */
    enum class Unit(val value: kotlin.String) {
        @Json(name = "eurocents")
        EUROCENTS("eurocents");
    }
}
