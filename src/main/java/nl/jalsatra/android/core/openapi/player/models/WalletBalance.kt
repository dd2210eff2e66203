/*
 * Carries a wallet balance and its bonus group, read from JSON by Moshi and passed between Android
 * components as a Parcelable.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so either value may be absent.
 */
@Parcelize
data class WalletBalance(
    @Json(name = "group") val group: WalletBonusGroup? = null,
    @Json(name = "balance") val balance: Long? = null
) : Parcelable
