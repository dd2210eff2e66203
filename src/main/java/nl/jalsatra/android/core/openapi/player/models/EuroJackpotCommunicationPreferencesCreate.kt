package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * A schema for a eurojackpot communication preferences ref.
 *
 * @param telemarketingPermission must be true if renewal permission is given.
 * @param telemarketingPermissionText the textual description of the granted renewal permission
 * @param telemarketingPermissionDateTime the date and time when the player gave permission to renew the game
 * @param email Register eurojackpot registration with newsletter email permission on true.
 * @param sms Register eurojackpot registration with newsletter sms permission on true.
 * @param whiteMail Register eurojackpot registration with newsletter whitemail permission on true.
 * @param phone Register eurojackpot registration with newsletter phone permission on true.
 * @param drawResultsEmail Eurojackpot draw results by email on true.
 */
@Parcelize
data class EuroJackpotCommunicationPreferencesCreate (

    @Json(name = "telemarketingPermission")
    val telemarketingPermission: Boolean? = null,

    @Json(name = "telemarketingPermissionText")
    val telemarketingPermissionText: String? = null,

    @Json(name = "telemarketingPermissionDateTime")
    val telemarketingPermissionDateTime: OffsetDateTime? = null,

    @Json(name = "email")
    val email: Boolean? = false,

    @Json(name = "sms")
    val sms: Boolean? = false,

    @Json(name = "whiteMail")
    val whiteMail: Boolean? = false,

    @Json(name = "phone")
    val phone: Boolean? = false,

    @Json(name = "drawResultsEmail")
    val drawResultsEmail: Boolean? = false

) : Parcelable
