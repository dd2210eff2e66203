/*
 * Parcelable JSON model holding a club membership balance.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * The balance defaults to null, so callers must handle its absence.
 */
@Parcelize
data class ClubMembershipBalance(
    @Json(name = "balance")val balance: Long? = null

) : Parcelable
