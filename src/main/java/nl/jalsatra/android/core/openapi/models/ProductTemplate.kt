/*
 * Draw count and tickets, both required; a prepare request carries the same two fields plus a
 * description.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductTemplate (

    @Json(name = "numberOfDraws")
    val numberOfDraws: kotlin.Int,

    @Json(name = "tickets")
    val tickets: kotlin.Array<Ticket>

) : Parcelable
