package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Model object to request the information about a specific retailer
 *
 * @param retailerId Identifier of the retailer.
 */
@Parcelize
data class RetailerRequest (

    /* Identifier of the retailer. */
    @Json(name = "retailerId")
    val retailerId: kotlin.String

) : Parcelable
