package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The pincode sent with a mobile re-login.
 */
@Parcelize
data class ReloginMobileRequest(
    @Json(name = "pincode")
    val pincode: String? = null
) : Parcelable
