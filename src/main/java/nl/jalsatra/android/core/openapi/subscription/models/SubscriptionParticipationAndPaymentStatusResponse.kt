/*
 * Response with an optional active flag and an optional array of per-draw participation and
 * payment statuses, both defaulting to null.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionParticipationAndPaymentStatusResponse(
    @Json(name = "isActive") val isActive: Boolean? = null,
    @Json(name = "participationAndPaymentStatusesByDraw") val participationAndPaymentStatusesByDraw: Array<ParticipationAndPaymentStatusByDraw>? = null
) : Parcelable {

}
