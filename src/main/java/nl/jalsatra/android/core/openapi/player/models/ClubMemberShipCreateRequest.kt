/*
 * Parcelable JSON request body carrying the newsletter opt-in choice for a new club membership.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * The flag defaults to false, but its nullable type still permits null.
 */
@Parcelize
data class ClubMemberShipCreateRequest(
    @Json(name = "newsletterOptIn")val newsletterOptIn: Boolean? = false
) : Parcelable
