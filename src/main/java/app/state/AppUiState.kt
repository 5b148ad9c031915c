/*
 * Holds the whole screen state as one immutable value that callers replace through copy. Its two
 * getters and getPinnedCalculation only read the stored fields and hold no data of their own.
 */
package app.state

import calculator.model.ILRCalculationRecord
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.domain.model.User
import kotlinx.datetime.LocalDate

data class AppUiState(
    val isAuthenticated: Boolean = false,
    val currentUser: User? = null,
    val language: AppLanguage = AppLanguage.English,
    val hasCompletedLanguageSelection: Boolean = false,
    val calculationHistory: List<ILRCalculationRecord> = emptyList(),
    val savedVisaRecords: List<VisaRecord> = emptyList(),
    val savedTravelRecords: List<TravelRecord> = emptyList(),
    val pinnedCalculationId: String? = null,
    val autoAddTravelToCountdown: Boolean = true,
    val locationDetectionEnabled: Boolean = false,
    val lastKnownCountryCode: String? = null,
    val ilrGrantDate: kotlinx.datetime.LocalDate? = null,
    val isSpouseOfBritish: Boolean = false
) {
    // The profile's family request count (app.family.ui.ScreenLambda2's stats row) reads this list; the app state holds no requests.
    val familyRequests: List<com.obberel.ilrtimer.domain.model.FamilyShareRequest> get() = emptyList()

    // The name the profile's auto-add row reads.
    val autoAddEnabled: Boolean get() = autoAddTravelToCountdown

    fun getPinnedCalculation(): ILRCalculationRecord? {
        // Uses the history entry whose id matches pinnedCalculationId, otherwise the first entry.
        // With history [a, b] and a pinned id of null or "z", a is returned, and an empty history
        // gives null.
        return calculationHistory.find { it.id == pinnedCalculationId }
            ?: calculationHistory.firstOrNull()
    }
}
