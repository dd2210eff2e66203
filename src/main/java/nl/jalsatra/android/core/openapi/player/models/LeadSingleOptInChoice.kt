/*
 * Optional single opt-in flag and preferred brand, mapped from JSON by Moshi and parcelable for
 * passing between Android components.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class LeadSingleOptInChoice (
    @Json(name = "singleOptIn") val singleOptIn: Boolean? = null,
    @Json(name = "preferredBrand") val preferredBrand: String? = null
) : Parcelable
