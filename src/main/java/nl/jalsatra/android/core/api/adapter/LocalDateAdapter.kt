/*
 * Converts between LocalDate and text in the "yyyy-MM-dd" pattern for Moshi. Text that does not
 * match is logged and read as null rather than failing the whole parse.
 */
package nl.jalsatra.android.core.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import logging.AppLogger
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

internal class LocalDateAdapter {

    @FromJson
    fun fromJson(localDate: String?): LocalDate? =
        try {
            // Parsing yields temporal fields, and LocalDate.from builds the date from them only
            // when parsing succeeded.
            FORMATTER.parse(localDate)
        } catch (e: DateTimeException) {
            AppLogger.logError(e, "Unable to parse date from JSON!")
            null
        }?.let { LocalDate.from(it) }

    @ToJson
    fun toJson(localDate: LocalDate): String = FORMATTER.format(localDate)

    companion object {
        val FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }
}
