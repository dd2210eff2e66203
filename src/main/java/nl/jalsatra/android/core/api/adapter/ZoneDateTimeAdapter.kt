/*
 * Reads and writes ZonedDateTime as ISO zoned date-time text. Unlike the local date adapters, it
 * does not catch parse failures, so a DateTimeException propagates out of fromJson.
 */
package nl.jalsatra.android.core.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

internal class ZoneDateTimeAdapter {

    @FromJson
    fun fromJson(zonedDateTime: String?): ZonedDateTime =
        FORMATTER.parse(zonedDateTime).let { ZonedDateTime.from(it) }

    @ToJson
    fun toJson(zonedDateTime: ZonedDateTime?): String = FORMATTER.format(zonedDateTime)

    companion object {
        private val FORMATTER = DateTimeFormatter.ISO_ZONED_DATE_TIME
    }
}
