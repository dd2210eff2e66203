package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * Response Lucky Day Communication Preferences
 * @param telemarketingPermission Telemarketing Permission
 * @param telemarketingPermissionText Telemarketing Permission Text
 * @param telemarketingPermissionDateTime Telemarketing Permission DateTime
 * @param email Lucky Day Communication Preference Email
 * @param sms Lucky Day Communication Preference SMS
 * @param whiteMail Lucky Day Communication Preference Whitemail
 * @param phone Lucky Day Communication Preference Phone
 * @param drawResultsEmail Lucky Day Communication Preference DrawResultsEmail
 */
@Parcelize
data class LuckyDayCommunicationPreferences (

    /* Telemarketing Permission  */ 
    @Json(name = "telemarketingPermission")
    val telemarketingPermission: kotlin.Boolean? = null,

    /* Telemarketing Permission Text  */ 
    @Json(name = "telemarketingPermissionText")
    val telemarketingPermissionText: String? = null,

    /* Telemarketing Permission Date Time  */ 
    @Json(name = "telemarketingPermissionDateTime")
    val telemarketingPermissionDateTime: OffsetDateTime? = null,

    /* Lucky Day Communication Preference Email  */ 
    @Json(name = "email")
    val email: kotlin.Boolean? = null,

    /* Lucky Day Communication Preference SMS  */ 
    @Json(name = "sms")
    val sms: kotlin.Boolean? = null,

    /* Lucky Day Communication Preference Whitemail  */ 
    @Json(name = "whiteMail")
    val whiteMail: kotlin.Boolean? = null,

    /* Lucky Day Communication Preference Phone  */ 
    @Json(name = "phone")
    val phone: kotlin.Boolean? = null,

    /* Lucky Day Communication Preference Draw Result Email  */ 
    @Json(name = "drawResultsEmail")
    val drawResultsEmail: kotlin.Boolean? = null
) : Parcelable
