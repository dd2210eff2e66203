package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Update model for LuckyDayTicketPreferences.
 *
 * @param numbers [Array<kotlin.Int>] (optional)
 * @param stakeFactor [kotlin.Int] (optional)
 * @param addOn [kotlin.Boolean] (optional)
 * @param playingDays [nl.jalsatra.android.core.openapi.subscription.models.LuckyDayTicketPreferencesUpdateInput.PlayingDays] (optional)
 * @param quickPicked [kotlin.Boolean] (optional)
 */
@Parcelize

data class LuckyDayTicketPreferencesUpdateInput (

    @Json(name = "numbers")
    val numbers: Array<kotlin.Int>? = null,

    @Json(name = "stakeFactor")
    val stakeFactor: kotlin.Int? = null,

    @Json(name = "addOn")
    val addOn: kotlin.Boolean? = null,

    @Json(name = "playingDays")
    val playingDays: Array<PlayingDays>? = null,

    @Json(name = "quickPicked")
    val quickPicked: kotlin.Boolean? = null
) : Parcelable

{

    /**
     * Values: MON,TUE,WED,THU,FRI,SAT,SUN
     */
    enum class PlayingDays(val value: kotlin.String) {
        /**
         * Separate from the create input's PlayingDays; the two enums are not interchangeable, so
         * copying days across needs mapping by value.
         */
        @Json(name = "MON") MON("MON"),
        @Json(name = "TUE") TUE("TUE"),
        @Json(name = "WED") WED("WED"),
        /**
         * Playing days are optional here; null means the field is left out of the update rather
         * than sent as empty.
         */
        @Json(name = "THU") THU("THU"),
        @Json(name = "FRI") FRI("FRI"),
        @Json(name = "SAT") SAT("SAT"),
        @Json(name = "SUN") SUN("SUN");
    }
}
