package util

import app.ilr.DateFormats
import kotlinx.datetime.LocalDate

/** A date as the screens print it (the app's DateFormats form). */
object DateText {
    fun format(date: LocalDate): String = DateFormats.format(date)
}
