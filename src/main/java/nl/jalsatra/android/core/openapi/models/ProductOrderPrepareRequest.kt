/*
 * Request body carrying a draw count, the tickets and an optional description; it is Parcelable so
 * it can travel in Android bundles.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductOrderPrepareRequest (

    @Json(name = "numberOfDraws")
    val numberOfDraws: kotlin.Int,

    @Json(name = "tickets")
    val tickets: kotlin.Array<Ticket>,

    @Json(name = "description")
    val description: kotlin.String? = null

) : Parcelable
