package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The new pincode sent when the pincode of a mobile login is changed.
 */
@Parcelize
data class ChangePincodeMobileRequest(
    @Json(name = "pincode")
    val pincode: String? = null
) : Parcelable
