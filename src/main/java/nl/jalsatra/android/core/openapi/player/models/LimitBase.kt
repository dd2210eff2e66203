/*
 * Models a limit's core data as Moshi reads it from JSON: a required category, unit and value, and
 * an optional period. Limit declares the same four fields plus type and activation date, but
 * neither class extends the other. Their Unit and Period enums are distinct types with identical
 * constants.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class LimitBase (
    @Json(name = "category") val category: LimitCategory,
    @Json(name = "unit") val unit: LimitBase.Unit,
    @Json(name = "value") val value: kotlin.Long,
    @Json(name = "period") val period: LimitBase.Period? = null
) : Parcelable
{

    /**
     * Defines units
     *
     * Values: EUROCENTS,MINUTES
     */

    @Suppress("EnumEntryName", "ktlint:enum-entry-name-case")
    enum class Unit(val value: kotlin.String) {
        /**
         * Lowercase in JSON, unlike the Period strings below.
         */
        @Json(name = "eurocents")
        EUROCENTS("eurocents"),

        @Json(name = "minutes")
        MINUTES("minutes");
    }
    /**
     * Defines periods
     *
     * Values: DAY,WEEK,MONTH
     */

    @Suppress("EnumEntryName", "ktlint:enum-entry-name-case")
    enum class Period(val value: kotlin.String) {
        @Json(name = "DAY")
        DAY("DAY"),

        @Json(name = "WEEK")
        WEEK("WEEK"),

        @Json(name = "MONTH")
        MONTH("MONTH");
    }
}
