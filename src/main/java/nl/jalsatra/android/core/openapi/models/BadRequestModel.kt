/*
 * Holds a bad-request error body read from JSON, with each field null when its key is absent.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

@Parcelize
data class BadRequestModel (

    @Json(name = "timestamp")
    val timestamp: OffsetDateTime? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "error")
    val error: String? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "path")
    val path: String? = null

) : Parcelable {

}
