/*
 * Bundles a loyalty points spend with its wallet system, description and transaction UUID.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Every field is non-null and has no default, so each must be given when constructing.
 */
@Parcelize
data class LoyaltySpendRequest (

    @Json(name = "system")
    val system: WalletSystem,

    @Json(name = "loyaltyPoints")
    val loyaltyPoints: kotlin.Int,

    @Json(name = "description")
    val description: kotlin.String,

    @Json(name = "transactionId")
    val transactionId: UUID

) : Parcelable
