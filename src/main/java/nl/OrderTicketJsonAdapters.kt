/*
 * Holds a Moshi adapter for lists of OrderTicket, and exposes the ISO zoned date-time formatter as
 * a static field for Java callers.
 */
package nl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import nl.jalsatra.android.core.api.adapter.ZoneDateTimeAdapter
import nl.jalsatra.android.core.api.order.OrderTicket
import org.threeten.bp.format.DateTimeFormatter

class OrderTicketJsonAdapters {
    val orderTicketsAdapter: JsonAdapter<ArrayList<OrderTicket>> = Moshi.Builder().apply {
        // Added before the reflective Kotlin factory because Moshi asks adapters in the order they
        // were added, so this one takes precedence for any type it handles.
        add(ZoneDateTimeAdapter())
        add(KotlinJsonAdapterFactory())
    }.build()
            .adapter(Types.newParameterizedType(List::class.java, OrderTicket::class.java))

    companion object {
        @JvmField
        val ZONED_DATE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
    }
}
