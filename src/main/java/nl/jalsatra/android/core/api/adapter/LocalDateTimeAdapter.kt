/*
 * Reads a LocalDateTime either as an ISO date-time with an offset or as "yyyy-MM-dd HH:mm:ss".
 * Text matching neither form is logged and becomes null.
 */
package nl.jalsatra.android.core.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import logging.AppLogger
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

internal class LocalDateTimeAdapter {

    @FromJson
    fun fromJson(localDateTime: String?): LocalDateTime? =
        try {
            // For ISO input, LocalDateTime.from keeps the local date and clock time and drops the
            // parsed offset.
            FORMATTER_ISO.parse(localDateTime)
        } catch (e: DateTimeException) {
            // Fall back to the plain date-time pattern
            try {
                FORMATTER.parse(localDateTime)
            } catch (e: DateTimeException) {
                AppLogger.logError(e, "Unable to parse local date.")
                null
            }
        }?.let { LocalDateTime.from(it) }

    /**
     * Always writes the plain pattern, so a value read from ISO input comes back out without its
     * offset.
     */
    @ToJson
    fun toJson(localDateTime: LocalDateTime): String = FORMATTER.format(localDateTime)

    companion object {
        private val FORMATTER_ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        private val FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
