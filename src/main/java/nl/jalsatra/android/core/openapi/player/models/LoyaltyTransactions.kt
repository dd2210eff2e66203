/*
 * Moshi-mapped, Parcelable holder of optional loyalty transactions and a nextPageId string, both
 * defaulting to null when absent from JSON.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyTransactions (

    @Json(name = "transactions")
    val transactions: Array<LoyaltyTransaction>? = null,

    @Json(name = "nextPageId")
    val nextPageId: String? = null
) : Parcelable
