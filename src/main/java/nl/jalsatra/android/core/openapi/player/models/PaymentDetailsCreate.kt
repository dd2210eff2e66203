package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * PaymentDetailsCreate
 */
@Parcelize
data class PaymentDetailsCreate (
    @Json(name = "bankAccountNumber")
    val `bankAccountNumber`: kotlin.String
) : Parcelable {
}
