/*
 * Bundles create-input ticket preferences with an array of promotion UUIDs into one Parcelable
 * item, which Moshi maps under the keys ticketPreferences and promotions.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize

data class NewItem (

    @Json(name = "ticketPreferences")
    val ticketPreferences: LuckyDayTicketPreferencesCreateInput,

    @Json(name = "promotions")
    val promotions: Array<java.util.UUID>
) : Parcelable
