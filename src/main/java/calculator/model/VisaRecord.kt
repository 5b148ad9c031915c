package calculator.model

import com.obberel.ilrtimer.domain.model.GlobalTalentEndorsement
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate

/**
 * Visa record
 */
data class VisaRecord(
    val id: String,
    val visaType: VisaType,
    val grantDate: LocalDate,
    val validFrom: LocalDate,
    val expiryDate: LocalDate,
    val isCurrentVisa: Boolean, // Whether this is the current ongoing visa
    val globalTalentEndorsement: GlobalTalentEndorsement?,
    val sponsorDetails: String?,
    val isMainApplicant: Boolean // Whether this user is the main applicant
) {
    // The names the saved-visa rows read.
    val type: VisaType get() = visaType

    val validUntil: LocalDate get() = expiryDate

    val isCurrent: Boolean get() = isCurrentVisa

    /**
     * Whether the record is granted on/after 2018-01-11
     */
    fun isGrantedAfterCutoff(): Boolean {
        val cutoffDate = LocalDate(2018, 1, 11)
        // Inclusive, so a grant on the cutoff day itself returns true. Only grantDate is checked;
        // validFrom and expiryDate play no part.
        return grantDate >= cutoffDate
    }
    
}
