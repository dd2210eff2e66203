/*
 * Moshi maps this parcelable update body for payment details, and payoutPreference may be null,
 * which is also its default.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * PaymentDetailsUpdate
 */
@Parcelize
data class PaymentDetailsUpdate (
    @Json(name = "payoutPreference")
    val `payoutPreference`: PayoutPreference? = null
) : Parcelable {

    /**
     * Values: WALLET
     */
    enum class PayoutPreference(val value: kotlin.String) {
        /**
         * Unlike the top-level PayoutPreference enum, which also has BANK, this nested enum
         * accepts only WALLET.
         */
        @Json(name = "WALLET")
        WALLET("WALLET");
    }

}
