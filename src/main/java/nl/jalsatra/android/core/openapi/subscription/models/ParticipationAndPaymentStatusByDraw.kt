package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * Status of participation and payment for a specific draw
 */
@Parcelize
data class ParticipationAndPaymentStatusByDraw(
    @Json(name = "drawId") val drawId: String? = null,
    @Json(name = "isParticipating") val isParticipating: Boolean? = null,
    @Json(name = "collectionDate") val collectionDate: LocalDate? = null,
    @Json(name = "paymentStatus") val paymentStatus: PaymentStatus? = null,
    @Json(name = "sepaError") val sepaError: SepaError? = null,
    @Json(name = "collectionInformation") val collectionInformation: Array<BasicCollectionInformation>? = null
) : Parcelable
