/*
 * Carries one applied promotion decoded by Moshi, with each field bound to the JSON key in its
 * @Json annotation, and made Parcelable by kotlinx.parcelize so it can be written to a Parcel.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

import java.util.UUID

/**
 * All fields default to null, so absent keys stay null, and no check ties durationValue to
 * durationUnit.
 */
@Parcelize
data class AppliedPromotion (

        @Json(name = "promotionId")
    val promotionId: java.util.UUID? = null,

        @Json(name = "promotionName")
    val promotionName: kotlin.String? = null,

        @Json(name = "campaignName")
    val campaignName: kotlin.String? = null,

        @Json(name = "description")
    val description: kotlin.String? = null,

        @Json(name = "benefitType")
    val benefitType: BenefitType? = null,

        @Json(name = "discountPercentage")
    val discountPercentage: kotlin.Float? = null,

        @Json(name = "freeTicketProduct")
    val freeTicketProduct: ProductType? = null,

        @Json(name = "durationValue")
    val durationValue: kotlin.Int? = null,

        @Json(name = "durationUnit")
    val durationUnit: DurationUnit? = null,

        @Json(name = "discountType")
    val discountType: DiscountType? = null

) : Parcelable
