/*
 * Holds an email-send request: campaignId, templateName and email are required, and the other
 * fields are optional and null by default.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailSendRequest (
    @Json(name = "campaignId")
    val campaignId: kotlin.String,

    @Json(name = "templateName")
    val templateName: kotlin.String,

    @Json(name = "email")
    val email: kotlin.String,

    @Json(name = "gender")
    val gender: Gender? = null,

    @Json(name = "firstName")
    val firstName: kotlin.String? = null,

    @Json(name = "middleName")
    val middleName: kotlin.String? = null,

    @Json(name = "lastName")
    val lastName: kotlin.String? = null
): Parcelable
