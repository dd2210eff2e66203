package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Model object to request a password reset
 */
@Parcelize
data class RequestPasswordReset (

    @Json(name = "usernameOrEmail")
    val usernameOrEmail: kotlin.String

) : Parcelable
