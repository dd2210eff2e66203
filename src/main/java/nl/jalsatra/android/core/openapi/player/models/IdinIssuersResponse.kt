package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The banks that offer iDIN age verification.
 */
@Parcelize
data class IdinIssuersResponse(
    @Json(name = "issuers")
    val issuers: Array<IdealIssuer>? = null
) : Parcelable
