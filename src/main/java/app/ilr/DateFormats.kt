/*
 * Formats kotlinx dates as localized medium-style strings in the default locale, and reads today's
 * date from the system clock in the system time zone. The other entry points, including the
 * top-level functions, delegate to the object's methods.
 */
package app.ilr

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime

/**
 * App-wide date formatting helpers.
 */
object DateFormats {
    /** e.g. "5 May 2026" for en-GB, "May 5, 2026" for en-US */
    @JvmStatic
    fun formatMedium(date: LocalDate): String {
        // Rebuilt field by field because DateTimeFormatter works on java.time types.
        val jLocalDate = java.time.LocalDate.of(date.year, date.monthNumber, date.dayOfMonth)
        // The default locale is read on each call.
        return jLocalDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()))
    }

    @JvmStatic
    fun format(date: LocalDate): String = formatMedium(date)

    @JvmStatic
    fun formatForDisplay(date: LocalDate): String = formatMedium(date)

    /** Today's date in the current system timezone. */
    @JvmStatic
    fun today(): LocalDate = Clock.System
        .now()
        .toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault())
        .date
}

fun LocalDate.formatMedium(): String = DateFormats.formatMedium(this)

fun today(): LocalDate = DateFormats.today()
