/*
 * Describes a started deposit as returned in JSON, naming the provider, two references and a
 * redirect address.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so absent keys leave them unset.
 */
@Parcelize
data class WalletDeposit(
    @Json(name = "provider") val provider: DepositProvider? = null,
    @Json(name = "redirectURL") val redirectURL: kotlin.String? = null,
    @Json(name = "reference") val reference: kotlin.String? = null,
    @Json(name = "providerReference") val providerReference: kotlin.String? = null
) : Parcelable
