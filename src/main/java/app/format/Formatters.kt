/*
 * Central place for the app's text formatting of dates, prices, durations and counts. The date
 * patterns and the three DecimalFormats are built once, when the object is first used, with the
 * symbols of Constants.APP_LOCALE. formatPrice chooses among those DecimalFormats according to its
 * flags. formatDuration turns milliseconds into clock-style text, and formatThousands builds a
 * fresh formatter on each call that groups with dots.
 */
package app.format

import app.component.Constants
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import org.threeten.bp.format.DateTimeFormatter

object Formatters {

    /**
     * Read on each access, but the formatters below read it only while the object initialises, so
     * they keep that first locale.
     */
    private val locale: Locale
        get() = Constants.APP_LOCALE

    // --- DateTimeFormatters ---

    /** 1 Jan */
    val dayShortMonthFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("d MMM", locale)

    /** Jan, Feb, Mar, etc. */
    val shortMonthFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("MMM", locale)

    /** 1 Jan 2024 */
    val dayShortMonthYearFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("d MMM yyyy", locale)

    /** January 2024 */
    val monthYearFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("MMMM yyyy", locale)

    /** 1 January */
    val dayMonthFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("d MMMM", locale)

    /** 1 January 2024 */
    val dayMonthYearFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("d MMMM yyyy", locale)

    /** Monday 1 January 2024 */
    val weekdayDayMonthYearFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", locale)

    /** Mon 1 January 2024 */
    val shortWeekdayDayMonthYearFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("EE d MMM yyyy", locale)

    /** Monday 1 January */
    val weekdayDayMonthFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("EEEE d MMMM", locale)

    /** Monday, Tuesday, etc. */
    val weekdayFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("EEEE", locale)

    /** "14:30" */
    val timeFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("HH:mm", locale)

    /** Mon, Tue, Wed, etc. */
    val shortWeekdayFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("E", locale)

    /** Day of month: 1, 2, 3, etc. */
    val dayOfMonthFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("d", locale)

    /** 2024 */
    val yearFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy", locale)

    // --- DecimalFormats ---

    /**
     * Formats an amount as a price, optionally prefixed with the euro sign,
     * with grouping, and without decimals when the amount is whole.
     */
    fun formatPrice(
        number: Number,
        omitZeroDecimals: Boolean = true,
        grouped: Boolean = false,
        withCurrency: Boolean = true,
        spaceAfterCurrency: Boolean = false,
        suffixDash: Boolean = false
    ): String {

        // With withCurrency false and spaceAfterCurrency true the result still starts with a
        // single space.
        val currency = if (withCurrency) "€" else ""

        val currencyPrefix = if (spaceAfterCurrency) "$currency " else currency

        return if (grouped) {
            // Wholeness is tested as ceil equal to floor, so 1234.0 passes and 1234.5 fails;
            // suffixDash is honoured only on the whole-value paths, never when two decimals are
            // printed.
            if (omitZeroDecimals && ceil(number.toDouble()) == floor(number.toDouble())) {
                return "$currencyPrefix${groupedFormat.format(number)}${if (suffixDash) ",-" else ""}"
            }

            "$currencyPrefix${groupedDecimal2Format.format(number)}"
        } else {
            // Two decimals are printed when the caller asks for them or when the Float value is
            // not whole, e.g. 12.5 gives 12 and 50 with the locale's decimal separator; otherwise
            // 12.0 becomes "€12", or "€12,-" with suffixDash.
            if (!omitZeroDecimals || number.toFloat() != number.toFloat().roundToInt().toFloat()) {
                return "$currencyPrefix${decimal2Format.format(number)}"
            }

            "$currencyPrefix${number.toFloat().roundToInt()}${if (suffixDash) ",-" else ""}"
        }
    }

    val decimal2Format: DecimalFormat = DecimalFormat("0.00").apply {
        decimalFormatSymbols = DecimalFormatSymbols(locale)
    }

    val groupedDecimal2Format: DecimalFormat = DecimalFormat("#,##0.00").apply {
        decimalFormatSymbols = DecimalFormatSymbols(locale)
    }

    /**
     * It has no fraction digits, so formatPrice uses it only after the whole-value check.
     */
    val groupedFormat: DecimalFormat = DecimalFormat("#,##0").apply {
        decimalFormatSymbols = DecimalFormatSymbols(locale)
    }

    fun formatDuration(millis: Long): String {
        // Hours keep whole days, e.g. 25 hours prints as "25:00:00".
        val hours = TimeUnit.MILLISECONDS.toHours(millis).toInt()
        // Minutes and seconds are reduced modulo 60 while hours are not, e.g. 3,725,000 ms gives
        // hours 1, minutes 62 % 60 = 2, seconds 3725 % 60 = 5, so "1:02:05".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis).toInt() % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis).toInt() % 60

        // The first non-zero unit picks the layout: 65,000 ms gives "1:05", 5,000 ms gives "0:05",
        // and under one second or any negative input falls through to "0:00".
        return when {
            hours > 0 ->
                String.format("%d:%02d:%02d", hours, minutes, seconds)
            minutes > 0 ->
                String.format("%d:%02d", minutes, seconds)
            seconds > 0 ->
                String.format("0:%02d", seconds)
            else ->
                "0:00"
        }
    }

    /**
     * Formats large numbers with dots every three digits, e.g.:
     *  1000 -> "1.000"
     *  216587 -> "216.587"
     */
    fun formatThousands(number: Long): String {
        // A new formatter is made per call, so changing its symbols leaves the shared formatters
        // untouched.
        val nf = java.text.NumberFormat.getInstance(Constants.APP_LOCALE) as java.text.DecimalFormat
        val symbols = nf.decimalFormatSymbols
        // The dot separator is forced whatever grouping symbol the locale has.
        symbols.groupingSeparator = '.'
        nf.decimalFormatSymbols = symbols
        nf.groupingSize = 3
        return nf.format(number)
    }
}
