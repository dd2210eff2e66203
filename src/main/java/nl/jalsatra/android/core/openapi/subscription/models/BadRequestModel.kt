package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

/**
 * generic error model
 */

@Parcelize
data class BadRequestModel (

        @Json(name = "timestamp")
    val timestamp: org.threeten.bp.OffsetDateTime? = null,

        @Json(name = "status")
    val status: kotlin.String? = null,

        @Json(name = "error")
    val error: kotlin.String? = null,

        @Json(name = "message")
    val message: kotlin.String? = null,

        @Json(name = "path")
    val path: kotlin.String? = null

) : Parcelable
