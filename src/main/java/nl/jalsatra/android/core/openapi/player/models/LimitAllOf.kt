/*
 * Holds only the optional type and activation time of a limit, the fields that Limit adds beyond
 * LimitBase's category, unit, value and period. Its Type enum repeats the constants of Limit.Type
 * but is a separate type, so converting between the two means mapping by name.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

@Parcelize
data class LimitAllOf (
    @Json(name = "type") val type: Type? = null,
    @Json(name = "activationDate") val activationDate: OffsetDateTime? = null
) : Parcelable {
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
