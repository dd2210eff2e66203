package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Result of a checkout prepare: the signature that the QR code carries.
 */
@Parcelize
data class CheckoutPrepareResponse(
    @Json(name = "signature")
    val signature: String
) : Parcelable
