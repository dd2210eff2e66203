package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Request to order a product
 *
 * @param numberOfDraws The number of draws in which the tickets will be playing, starting with the first draw
 * @param tickets The tickets to order
 * @param firstDrawId The draw ID of the first draw in which the tickets will play
 * @param voucherCode Code of the voucher used while buying
 * @param promotionCode The promotion code, if available
 * @param subscriptionId The subscription ID
 */
@Parcelize
data class ProductOrder (
    /* The number of draws in which the tickets will be playing, starting with the first draw */
    @Json(name = "numberOfDraws") val numberOfDraws: kotlin.Int,

    @Json(name = "tickets") val tickets: Array<nl.jalsatra.android.core.openapi.models.Ticket>,

    /* The draw ID of the first draw in which the tickets will play */
    @Json(name = "firstDrawId") val firstDrawId: kotlin.String? = null,

    /* Code of the voucher used while buying */
    @Json(name = "voucherCode") val voucherCode: kotlin.String? = null,

    /* The promotion code, if available */
    @Json(name = "promotionCode") val promotionCode: kotlin.String? = null,

    @Json(name = "subscriptionId") val subscriptionId: kotlin.String? = null

) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor, so there are no special contents to flag
     * to Android. The Parcelize plugin generates writeToParcel and the CREATOR. Keep the tickets
     * array's Ticket type Parcelable, or the generated code will not compile. Data class equality
     * compares the tickets array by reference, not by its contents.
     */
    override fun describeContents() = 0
}
