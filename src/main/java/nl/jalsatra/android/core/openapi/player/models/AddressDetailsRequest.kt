package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Request object for an address with the given postalcode and housenumber
 *
 * @constructor create an instance of a [AddressDetailsRequest]
 * @param houseNumber [houseNumber] of player address.
 * @param postalCode [postalCode] of player address.
 * @param houseNumberExtension [houseNumberExtension] of player address.
 */
@Parcelize
data class AddressDetailsRequest(
    /** houseNumber of player address. */
    @Json(name = "houseNumber")
    val houseNumber: Int,
    /** postalCode of player address. */
    @Json(name = "postalCode")
    val postalCode: String,
    /** houseNumberExtension of player address. */
    @Json(name = "houseNumberExtension")
    val houseNumberExtension: String? = null
) : Parcelable
