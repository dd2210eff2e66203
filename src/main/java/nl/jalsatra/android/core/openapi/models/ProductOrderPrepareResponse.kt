/*
 * Response holding the prepare id, which is nullable and defaults to null if not set.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductOrderPrepareResponse (

    @Json(name = "productOrderPrepareId")
    val productOrderPrepareId: kotlin.String? = null

) : Parcelable
