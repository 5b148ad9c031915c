package app.travel

import kotlinx.datetime.LocalDate
import java.util.Locale

/** A possible trip, found when the device is back home after being in another country. */
data class TravelCandidate(
    val exitDate: LocalDate,    // the day the trip started
    val entryDate: LocalDate,   // today (the day we are back home)
    val detectedCountryCode: String?,
) {
    // Localized from ISO-3166 country code (no network call needed)
    fun displayCountryName(): String {
        // A missing code gets this fixed label instead of a country name.
        val code = detectedCountryCode ?: return "境外"
        // Falls back to the raw code if the lookup throws or returns a blank name.
        return runCatching {
            Locale("", code).getDisplayCountry(Locale.getDefault())
        }.getOrNull()?.takeIf { it.isNotBlank() } ?: code
    }
}
