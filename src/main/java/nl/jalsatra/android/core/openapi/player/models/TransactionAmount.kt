package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The representation of a transaction amount.
 */
@Parcelize
data class TransactionAmount(
    /* The amount */
    @Json(name = "amount")
    val amount: kotlin.Long? = null,
    /* The type of the transaction amount */
    @Json(name = "type")
    val type: TransactionAmountType? = null
) : Parcelable {}
