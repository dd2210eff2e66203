/*
 * Describes the JSON body for starting a deposit: an amount, four return addresses, provider,
 * method, issuer, locale and optional bonus code.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The constructor requires every field except locale and bonusCode; when omitted, locale falls
 * back to "nl-NL" and bonusCode to null.
 */
@Parcelize
data class WalletDepositRequest(
    @Json(name = "amount") val amount: kotlin.Long,
    @Json(name = "returnUrl") val returnUrl: java.net.URI,
    @Json(name = "returnUrlReject") val returnUrlReject: java.net.URI,
    @Json(name = "returnUrlError") val returnUrlError: java.net.URI,
    @Json(name = "returnUrlCancel") val returnUrlCancel: java.net.URI,
    @Json(name = "provider") val provider: DepositProvider,
    @Json(name = "method") val method: DepositMethod,
    @Json(name = "issuer") val issuer: kotlin.String,
    @Json(name = "locale") val locale: kotlin.String? = "nl-NL",
    @Json(name = "bonusCode") val bonusCode: kotlin.String? = null
) : Parcelable
