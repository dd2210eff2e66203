package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Model object returned with the retailer information
 *
 * @param name Name of the retailer
 */
@Parcelize
data class RetailerResponse (

    /* Name of the retailer */
    @Json(name = "name")
    val name: kotlin.String? = null,

    @Json(name = "addressDetails")
    val addressDetails: RetailerResponseAddressDetails? = null

) : Parcelable
