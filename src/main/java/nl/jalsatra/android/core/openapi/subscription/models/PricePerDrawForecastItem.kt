package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * @param pricePerDraw cost of one draw of subscription
 * @param discountedPricePerDraw cost of one draw of subscription, including discount
 * @param promotionItemIds promotion item ids relevant for this price (null if none)
 */
@Parcelize
data class PricePerDrawForecastItem(
    @Json(name = "effectiveDate") val effectiveDate: LocalDate,
    @Json(name = "pricePerDraw") val pricePerDraw: Long,
    @Json(name = "discountedPricePerDraw") val discountedPricePerDraw: Long? = null,
    @Json(name = "promotionItemIds") val promotionItemIds: Array<UUID>? = null
) : Parcelable
