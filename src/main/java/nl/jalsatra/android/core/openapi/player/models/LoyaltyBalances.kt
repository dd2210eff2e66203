/*
 * Pairs an optional array of WalletBalance entries with an optional points total as a Moshi-mapped
 * Parcelable; both stay null unless given.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyBalances (

    @Json(name = "balances")
    val balances: kotlin.Array<WalletBalance>? = null,

    @Json(name = "totalPoints")
    val totalPoints: kotlin.Int? = null

) : Parcelable
