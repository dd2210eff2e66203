/*
 * Bundles an order's details, its per-draw results with winnings, and detailed winnings; every
 * field is nullable and defaults to null, and the whole is Parcelable.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductOrderResults (

    @Json(name = "productOrderDetails")
    val productOrderDetails: ProductOrderDetails? = null,

    @Json(name = "drawResultsAndWinnings")
    val drawResultsAndWinnings: kotlin.Array<DrawResultAndWinnings>? = null,

    @Json(name = "winningDetails")
    val winningDetails: kotlin.Array<DetailedWinnings>? = null

) : Parcelable
