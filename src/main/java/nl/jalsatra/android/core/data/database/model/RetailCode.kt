package nl.jalsatra.android.core.data.database.model

import android.graphics.Bitmap
import nl.jalsatra.android.core.api.order.OrderTicket
import org.threeten.bp.ZonedDateTime

/**
 * Retail code.
 *
 * @property id Database key
 * @property title Code title
 * @property dateTime Date and time of the code
 * @property numberOfDraws Number of draws
 * @property tickets Information for each entered draw
 * @property qrCodeBitmap QR code as bitmap
 * @property preparedQr Whether the QR code has been prepared
 */
data class RetailCode(
    val id: Long,
    val title: String,
    val dateTime: ZonedDateTime,
    val numberOfDraws: Int,
    val tickets: ArrayList<OrderTicket>,
    val qrCodeBitmap: Bitmap?,
    val preparedQr: Boolean,
)
