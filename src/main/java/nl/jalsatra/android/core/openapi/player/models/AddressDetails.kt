package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Address Details
 *
 * @constructor create an instance of a [AddressDetails]
 * @param houseNumber The house number
 * @param houseNumberExtension The house number extension
 * @param street The street name
 * @param postalCode The postal code
 * @param city The city
 * @param province The province
 * @param country The country
 * @param latitude The latitude
 * @param longitude The longitude
 * @param invalidAddress Indicates whether Address is invalid
 */
@Parcelize
data class AddressDetails(
    /** gets the houseNumber */
    @Json(name = "houseNumber")
    val houseNumber: Int? = null,
    /** gets the houseNumberExtension */
    @Json(name = "houseNumberExtension")
    val houseNumberExtension: String? = null,
    /** gets the street */
    @Json(name = "street")
    val street: String? = null,
    /** gets the postalCode */
    @Json(name = "postalCode")
    val postalCode: String? = null,
    /** gets the city */
    @Json(name = "city")
    val city: String? = null,
    /** gets the province */
    @Json(name = "province")
    val province: String? = null,
    /** gets the country */
    @Json(name = "country")
    val country: String? = null,
    /** gets the latitude */
    @Json(name = "latitude")
    val latitude: BigDecimal? = null,
    /** gets the longitude */
    @Json(name = "longitude")
    val longitude: BigDecimal? = null,
    /** gets the invalidAddress */
    @Json(name = "invalidAddress")
    val invalidAddress: Boolean? = null
) : Parcelable
