/*
 * Holds one saved ILR calculation: its route, the visa and travel records it used, the result,
 * timestamps and an anonymity flag.
 */
package calculator.model

import com.obberel.ilrtimer.domain.model.ILRRoute
import kotlinx.datetime.Instant

/**
 * Nothing here ties isAnonymous to a null userId; each field is set on its own.
 */
data class ILRCalculationRecord(
    val id: String,
    val userId: String?,
    val calculationName: String?,
    val route: ILRRoute,
    val visaRecords: List<VisaRecord>,
    val travelRecords: List<TravelRecord>,
    val result: CalculationResult,
    val createdAt: Instant?,
    val updatedAt: Instant?,
    val isAnonymous: Boolean
)
