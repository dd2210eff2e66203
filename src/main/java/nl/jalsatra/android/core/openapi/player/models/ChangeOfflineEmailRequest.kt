/*
 * JSON body for an offline email change request, with each property mapped by Moshi to a JSON key
 * of the same name.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Three fields are required; the nested preferences object defaults to null when not given.
 */
@Parcelize
data class ChangeOfflineEmailRequest(
        @Json(name = "accountId")
        val accountId: String,
        @Json(name = "bankAccountNumber")
        val bankAccountNumber: String,
        @Json(name = "email")
        val email: String,
        @Json(name = "staatsloterijCommunicationPreferences")
        val staatsloterijCommunicationPreferences: ChangeOfflineEmailRequestStaatsloterijCommunicationPreferences? = null
) : Parcelable
