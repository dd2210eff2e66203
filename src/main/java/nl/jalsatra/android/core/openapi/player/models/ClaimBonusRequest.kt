/*
 * JSON body for claiming a bonus by code, with Moshi keys matching the property names.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The voucher series is optional and null by default.
 */
@Parcelize
data class ClaimBonusRequest(
        @Json(name = "bonusCode")
        val bonusCode: String,
        @Json(name = "voucherSeries")
        val voucherSeries: String? = null
) : Parcelable
