package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

/**
 * @property id Transaction ID
 * @property description Description of the transaction
 * @property points Value of the transaction in points
 */
@Parcelize
data class LoyaltyTransaction (

    /* Transaction ID */
    @Json(name = "id")
    val id: kotlin.String? = null,

    @Json(name = "dateTime")
    val dateTime: OffsetDateTime? = null,

    @Json(name = "type")
    val type: LoyaltyTransactionType? = null,

    @Json(name = "purchase")
    val purchase: LoyaltyAwardWagerProductOrderType? = null,

    @Json(name = "purchaseCount")
    val purchaseCount: kotlin.Int? = null,

    /* Description of the transaction */
    @Json(name = "description")
    val description: kotlin.String? = null,

    @Json(name = "category")
    val category: TransactionCategory? = null,

    @Json(name = "channel")
    val channel: TransactionChannel? = null,

    @Json(name = "status")
    val status: TransactionStatus? = null,

    /* Value of the transaction in points */
    @Json(name = "points")
    val points: kotlin.Int? = null

) : Parcelable
