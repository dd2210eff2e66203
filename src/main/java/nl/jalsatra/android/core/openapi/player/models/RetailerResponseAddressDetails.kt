package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Geeft de gegevens van de verkoper terug
 * @param street De straat van de verkoper
 * @param city De stad van de verkoper
 * @param houseNumber De huisnummer van de verkoper
 * @param houseNumberExtension De huisnummer toevoeging van de verkoper
 * @param postalCode De postcode van de verkoper
 */@Parcelize
data class RetailerResponseAddressDetails (
    /* De straat van de verkoper */
    @Json(name = "street")
    val street: kotlin.String? = null,

    /* De stad van de verkoper */
    @Json(name = "city")
    val city: kotlin.String? = null,

    /* De huisnummer van de verkoper */
    @Json(name = "houseNumber")
    val houseNumber: kotlin.String? = null,

    /* De huisnummer toevoeging van de verkoper */
    @Json(name = "houseNumberExtension")
    val houseNumberExtension: kotlin.String? = null,

    /* De postcode van de verkoper */
    @Json(name = "postalCode")
    val postalCode: kotlin.String? = null
) : Parcelable
