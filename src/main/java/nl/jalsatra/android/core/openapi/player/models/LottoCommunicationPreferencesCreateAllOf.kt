/*
 * Wraps a single nullable drawResultsEmail flag, defaulting to false, as a Moshi-mapped Parcelable
 * model.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class LottoCommunicationPreferencesCreateAllOf (

    @Json(name = "drawResultsEmail")
    val drawResultsEmail: kotlin.Boolean? = false

) : Parcelable
