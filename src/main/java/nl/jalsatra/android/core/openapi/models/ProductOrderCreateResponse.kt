/*
 * Holds the server's reply to creating a product order. Moshi maps each JSON key to a nullable
 * property that defaults to null, so any absent field decodes as null, and Parcelize lets the
 * decoded reply be passed between Android components.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate

/**
 * A ticket order object
 *
 * @param promotionDetails Promotion details
 */
@Parcelize
data class ProductOrderCreateResponse (
    @Json(name = "productOrderId") val productOrderId: kotlin.String? = null,

    @Json(name = "barcode") val barcode: kotlin.String? = null,

    @Json(name = "price") val price: kotlin.Long? = null,

    @Json(name = "discount") val discount: kotlin.Long? = null,

    @Json(name = "numberOfDraws") val numberOfDraws: kotlin.Int? = null,

    @Json(name = "firstDrawDate") val firstDrawDate: LocalDate? = null,

    @Json(name = "tickets") val tickets: Array<nl.jalsatra.android.core.openapi.models.Ticket>? = null,

    /* Promotion details */
    @Json(name = "promotionDetails") val promotionDetails: ProductOrderCreateResponsePromotionDetails? = null

) : Parcelable {
    /**
     * Zero tells Android the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents() = 0
}
