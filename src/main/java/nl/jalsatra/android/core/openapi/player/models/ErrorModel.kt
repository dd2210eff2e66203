/*
 * Describes an API error as a required ErrorCode, with an optional message and rollback flag that
 * are null when absent.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorModel (
    @Json(name = "code")
    val code: ErrorCode,

    @Json(name = "message")
    val message: kotlin.String? = null,

    @Json(name = "rollbackScheduled")
    val rollbackScheduled: kotlin.Boolean? = null
): Parcelable
