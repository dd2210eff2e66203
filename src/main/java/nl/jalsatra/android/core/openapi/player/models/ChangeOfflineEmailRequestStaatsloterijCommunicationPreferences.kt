/*
 * Nested opt-in flags sent inside the offline email change request.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Constructor defaults set draw-results mail to true and general mail to false; either flag may
 * still be null.
 */
@Parcelize
data class ChangeOfflineEmailRequestStaatsloterijCommunicationPreferences(
        @Json(name = "drawResultsEmail")
        val drawResultsEmail: kotlin.Boolean? = true,
        @Json(name = "email")
        val email: kotlin.Boolean? = false
) : Parcelable
