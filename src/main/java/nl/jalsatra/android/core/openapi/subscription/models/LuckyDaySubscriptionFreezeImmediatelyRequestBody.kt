package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

/**
 * Request body for a freeze that takes effect at once. Unlike the regular freeze body, it sends no
 * reason field. Both unfreezeMode and freezeEndDateTime are required and cannot be null.
 */
@Parcelize
data class LuckyDaySubscriptionFreezeImmediatelyRequestBody(
    /* 
     * The unfreeze mode.
     */
    @Json(name = "unfreezeMode")
    val unfreezeMode: UnfreezeMode,
    /* 
     * The date and time when the freeze ends.
     */
    @Json(name = "freezeEndDateTime")
    val freezeEndDateTime: OffsetDateTime
) : Parcelable
