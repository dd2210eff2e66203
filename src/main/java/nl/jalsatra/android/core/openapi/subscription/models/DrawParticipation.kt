/*
 * Parcelable record, mapped from JSON by Moshi, pairing a draw id with a participation flag; both
 * fields are nullable and default to null.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrawParticipation(
    @Json(name = "drawId")
    val drawId: kotlin.String? = null,
    @Json(name = "isParticipating")
    val isParticipating: kotlin.Boolean? = null
    ) : Parcelable
