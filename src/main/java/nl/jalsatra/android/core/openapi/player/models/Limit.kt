/*
 * Describes one player limit as Moshi reads it from JSON: a required category, unit and numeric
 * value, plus an optional period, type and activation time. Each nested enum ties a JSON string to
 * a constant through @Json and keeps that same string in its value field. Unit strings are
 * lowercase in JSON, while period and type strings are uppercase. Moshi's enum matching is
 * case-sensitive, so the spelling must match exactly.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

@Parcelize
data class Limit (
    @Json(name = "category") val category: LimitCategory,
    @Json(name = "unit") val unit: Limit.Unit,
    @Json(name = "value") val value: kotlin.Long,
    @Json(name = "period") val period: Limit.Period? = null,
    @Json(name = "type") val type: Limit.Type? = null,
    @Json(name = "activationDate") val activationDate: OffsetDateTime? = null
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
         * The amount sits in the Long value field, so with EUROCENTS a limit of 50 euros arrives
         * as 5000.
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
    /**
     * Defines limit types
     *
     * Values: CURRENT,MAXIMUM,MINIMUM,NEXT,REMAINING
     */

    @Suppress("EnumEntryName", "ktlint:enum-entry-name-case")
    enum class Type(val value: kotlin.String) {
        @Json(name = "CURRENT")
        CURRENT("CURRENT"),

        @Json(name = "MAXIMUM")
        MAXIMUM("MAXIMUM"),

        @Json(name = "MINIMUM")
        MINIMUM("MINIMUM"),

        @Json(name = "NEXT")
        NEXT("NEXT"),

        @Json(name = "REMAINING")
        REMAINING("REMAINING");
    }
}
