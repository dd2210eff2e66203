package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * PSP status together with its code
 *
 * @param code Code of the status
 */
@Parcelize
data class PspStatusType (

    @Json(name = "status")
    val status: PspStatus? = null,

    /* Code of the status */
    @Json(name = "code")
    val code: String? = null

) : Parcelable
