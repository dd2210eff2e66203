package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * @param firstDrawId The draw ID of the first draw in which the tickets will play
 * @param voucherCode Code of the voucher used while buying
 * @param promotionCode The promotion code, if available
 * @param subscriptionId The subscription ID
 */
@Parcelize
data class ProductOrderAllOf (
    /* The draw ID of the first draw in which the tickets will play */
    @Json(name = "firstDrawId") val firstDrawId: kotlin.String? = null,

    /* Code of the voucher used while buying */
    @Json(name = "voucherCode") val voucherCode: kotlin.String? = null,

    /* The promotion code, if available */
    @Json(name = "promotionCode") val promotionCode: kotlin.String? = null,

    @Json(name = "subscriptionId") val subscriptionId: kotlin.String? = null

) : Parcelable {
    /**
     * Returns 0 because the parcel carries only nullable strings and no file descriptors. These
     * four optional fields match the ones ProductOrder adds on top of numberOfDraws and tickets,
     * so changes here should be kept in step.
     */
    override fun describeContents() = 0
}
