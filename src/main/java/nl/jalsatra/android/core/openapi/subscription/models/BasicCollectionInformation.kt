/*
 * Holds a collection's payment status with an optional date and SEPA error, decoded by Moshi and
 * made Parcelable.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate

/**
 * Only paymentStatus is non-null and has no default, so every construction must supply it.
 */
@Parcelize
data class BasicCollectionInformation (

        @Json(name = "paymentStatus")
    val paymentStatus: PaymentStatus,

        @Json(name = "collectionDate")
    val collectionDate: org.threeten.bp.LocalDate? = null,

        @Json(name = "sepaError")
    val sepaError: SepaError? = null

) : Parcelable
