/*
 * Carries cash and bonus balances read from JSON by Moshi.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Both fields may be null when the JSON omits them.
 */
@Parcelize
data class WalletBalances(
    @Json(name = "cashBalance") val cashBalance: Long? = null,
    @Json(name = "bonusBalances") val bonusBalances: Array<WalletBalance>? = null
) : Parcelable
