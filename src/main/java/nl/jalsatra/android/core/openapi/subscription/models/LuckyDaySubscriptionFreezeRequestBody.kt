package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

/**
 * Request body for a freeze that carries a reason. All three fields are required, so there are no
 * defaults or nulls. freezeEndDateTime keeps its offset when serialized.
 */
@Parcelize
data class LuckyDaySubscriptionFreezeRequestBody(
    /* 
     * The unfreeze mode.
     */
    @Json(name = "unfreezeMode")
    val unfreezeMode: UnfreezeMode,
    /* 
     * The freeze reason.
     */
    @Json(name = "reason")
    val reason: FreezeReason,
    /* 
     * The date and time when the freeze ends.
     */
    @Json(name = "freezeEndDateTime")
    val freezeEndDateTime: OffsetDateTime
) : Parcelable
