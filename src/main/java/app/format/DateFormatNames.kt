package app.format

import app.ilr.DateFormats
import kotlinx.datetime.LocalDate

// The top-level name app.family.ui.ScreenLambda2 formats dates by: DateFormats.formatMedium.
fun formatMedium(date: LocalDate): String = DateFormats.formatMedium(date)
