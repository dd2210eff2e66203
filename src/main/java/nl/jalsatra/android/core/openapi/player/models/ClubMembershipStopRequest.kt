/*
 * Parcelable JSON request body for stopping a club membership.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * The reason is optional and defaults to null.
 */
@Parcelize
data class ClubMembershipStopRequest(
    @Json(name = "reason")val reason: String? = null
) : Parcelable
