/*
 * Carries a loyalty point balance, points spent, wallet system and an already-added flag, mapped
 * to JSON names by Moshi.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so an instance can be built with none set.
 */
@Parcelize
data class LoyaltySpend (

    @Json(name = "loyaltyPointsBalance")
    val loyaltyPointsBalance: kotlin.Int? = null,

    @Json(name = "loyaltyPointsSpend")
    val loyaltyPointsSpend: kotlin.Int? = null,

    @Json(name = "system")
    val system: WalletSystem? = null,

    @Json(name = "wasAlreadyAdded")
    val wasAlreadyAdded: kotlin.Boolean? = null

) : Parcelable
