package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

@Parcelize
data class LuckyDaySubscriptionDetailsBase(
    /* 
     * The identifier of the subscription.
     */
    @Json(name = "subscriptionId")
    val subscriptionId: UUID,
    /* 
     * The start date and time of the subscription.
     */
    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime,
    /* 
     * The subscription status.
     */
    @Json(name = "status")
    val status: SubscriptionStatus,
    /* 
     * The playerId.
     */
    @Json(name = "playerId")
    val playerId: String? = null,
    /* 
     * The end date and time of the subscription.
     */
    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,
    /* 
     * The date and time of the first draw without a play.
     */
    @Json(name = "firstNoPlayDateTime")
    val firstNoPlayDateTime: OffsetDateTime? = null,
    /* 
     * The last play date of the subscription.
     */
    @Json(name = "lastPlayDate")
    val lastPlayDate: LocalDate? = null,
    /* 
     * The reason why the subscription has been stopped.
     */
    @Json(name = "stopReason")
    val stopReason: StopReasonEnum? = null,
    /* 
     * The collection information for this subscription.
     */
    @Json(name = "collectionInformation")
    val collectionInformation: Array<CollectionInformation>? = null
) : Parcelable
