package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Ticket representation for Lucky Day backend
 *
 * @param numbers [Array<kotlin.Int>]
 * @param stakeFactor [kotlin.Int]
 * @param addOn [kotlin.Boolean]
 * @param playingDays [nl.jalsatra.android.core.openapi.subscription.models.LuckyDayTicketPreferencesCreateInput.PlayingDays]
 * @param quickPicked [kotlin.Boolean] (optional, default to false)
 */
@Parcelize

data class LuckyDayTicketPreferencesCreateInput (

    @Json(name = "numbers")
    val numbers: Array<kotlin.Int>,

    @Json(name = "stakeFactor")
    val stakeFactor: kotlin.Int,

    @Json(name = "addOn")
    val addOn: kotlin.Boolean,

    @Json(name = "playingDays")
    val playingDays: Array<PlayingDays>,

    @Json(name = "quickPicked")
    val quickPicked: kotlin.Boolean? = false
) : Parcelable

{

    /**
     * Values: MON,TUE,WED,THU,FRI,SAT,SUN
     */
    enum class PlayingDays(val value: kotlin.String) {
        @Json(name = "MON") MON("MON"),
        @Json(name = "TUE") TUE("TUE"),
        @Json(name = "WED") WED("WED"),
        @Json(name = "THU") THU("THU"),
        @Json(name = "FRI") FRI("FRI"),
        @Json(name = "SAT") SAT("SAT"),
        @Json(name = "SUN") SUN("SUN");
    }
}
