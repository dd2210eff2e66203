/*
 * Parcelable error body mapped by Moshi: a required, non-null ErrorCode plus an optional message
 * that defaults to null.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorModel(

    @Json(name = "code")
    val code: nl.jalsatra.android.core.openapi.subscription.models.ErrorCode,

    @Json(name = "message")
    val message: kotlin.String? = null

    ) : Parcelable
