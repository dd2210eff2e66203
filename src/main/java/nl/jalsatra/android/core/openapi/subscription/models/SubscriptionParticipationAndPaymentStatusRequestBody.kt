/*
 * Request body carrying an optional array of draw ids, parcelable for passing between Android
 * components.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionParticipationAndPaymentStatusRequestBody(
    @Json(name = "drawIds") val drawIds: Array<String>? = null
) : Parcelable {

}
