package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * The representation of a transaction.
 */
@Parcelize
data class Transaction(
    /* A unique identifier for a transaction */
    @Json(name = "id")
    val id: String? = null,
    /* A unique identifier for an order */
    @Json(name = "productOrderId")
    val productOrderId: String? = null,
    /* A unique identifier for a draw */
    @Json(name = "drawId")
    val drawId: String? = null,
    /* The (short) name of the game */
    @Json(name = "gameName")
    val gameName: String? = null,
    /* The timestamp of the transaction */
    @Json(name = "dateTime")
    val dateTime: OffsetDateTime? = null,
    /* Optional, the type of the transaction */
    @Json(name = "type")
    val type: TransactionType? = null,
    /* The description of the transaction */
    @Json(name = "description")
    val description: String? = null,
    /* The context of the transaction */
    @Json(name = "context")
    val context: TransactionContext? = null,
    /* Optional, the category of the transaction */
    @Json(name = "category")
    val category: TransactionCategory? = null,
    /* Optional, the channel of the transaction */
    @Json(name = "channel")
    val channel: TransactionChannel? = null,
    /* The status of the transaction */
    @Json(name = "status")
    val status: TransactionStatus? = null,
    /* Optional, the psp status type of the transaction */
    @Json(name = "pspStatus")
    val pspStatus: PspStatusType? = null,
    /* Optional, the reference of the transaction */
    @Json(name = "paymentReference")
    val paymentReference: String? = null,
    /* Optional, the sepa error type of the transaction */
    @Json(name = "sepaError")
    val sepaError: SepaErrorType? = null,
    /* Optional, an array of the transaction amounts */
    @Json(name = "amounts")
    val amounts: Array<TransactionAmount>? = null,
    /* Optional, the balance cash */
    @Json(name = "balanceCash")
    val balanceCash: kotlin.Long? = null,
    /* Optional, the balance bonus */
    @Json(name = "balanceBonus")
    val balanceBonus: kotlin.Long? = null
) : Parcelable {}
