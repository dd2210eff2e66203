/*
 * Carries a telemarketing permission with its text and timestamp, plus separate yes/no flags for
 * email, SMS, white mail, phone and draw-result emails. Moshi maps each field to the JSON key
 * named in its @Json annotation, and @Parcelize lets the object be passed between Android
 * components.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * When built in code, the three telemarketing fields default to null (not given), while every
 * channel flag defaults to false, so a channel is only on if the caller sets it.
 */
@Parcelize
data class LottoCommunicationPreferencesCreate (

    @Json(name = "telemarketingPermission")
    val telemarketingPermission: kotlin.Boolean? = null,

    @Json(name = "telemarketingPermissionText")
    val telemarketingPermissionText: kotlin.String? = null,

    @Json(name = "telemarketingPermissionDateTime")
    val telemarketingPermissionDateTime: OffsetDateTime? = null,

    @Json(name = "email")
    val email: kotlin.Boolean? = false,

    @Json(name = "sms")
    val sms: kotlin.Boolean? = false,

    @Json(name = "whiteMail")
    val whiteMail: kotlin.Boolean? = false,

    @Json(name = "phone")
    val phone: kotlin.Boolean? = false,

    @Json(name = "drawResultsEmail")
    val drawResultsEmail: kotlin.Boolean? = false

) : Parcelable
