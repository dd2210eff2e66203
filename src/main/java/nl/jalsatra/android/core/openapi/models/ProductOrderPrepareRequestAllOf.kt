/*
 * Holds just the optional description that a prepare request adds to a draw count and tickets.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductOrderPrepareRequestAllOf (

    @Json(name = "description")
    val description: kotlin.String? = null

) : Parcelable
