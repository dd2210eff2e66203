/*
 * Maps a JSON object of order, draw, ticket and category ids, an addOn flag and nested
 * GrossWinnings, all nullable and null when missing.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailedWinnings (

    @Json(name = "productOrderId")
    val productOrderId: kotlin.String? = null,

    @Json(name = "drawId")
    val drawId: kotlin.String? = null,

    @Json(name = "ticketId")
    val ticketId: kotlin.String? = null,

    @Json(name = "categoryId")
    val categoryId: kotlin.String? = null,

    @Json(name = "addOn")
    val addOn: kotlin.Boolean? = null,

    @Json(name = "winnings")
    val winnings: GrossWinnings? = null

) : Parcelable {

}
