/*
 * Holds an email verification update with two nullable fields that both default to null, so either
 * may be left out.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailVerificationUpdateRequest (

    @Json(name = "accountNameEncrypted")
    val accountNameEncrypted: kotlin.String? = null,

    @Json(name = "validationCode")
    val validationCode: kotlin.String? = null
): Parcelable
