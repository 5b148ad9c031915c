/*
 * Immutable snapshot of the calculator screen holding the entered records, the latest result and
 * save progress. Changes are made by copying it with new values.
 */
package app.ui.lambdas

import calculator.model.CalculationResult
import calculator.model.TravelRecord
import calculator.model.VisaRecord

data class CalculatorUiState(
    val visaRecords: List<VisaRecord> = emptyList(),
    val travelRecords: List<TravelRecord> = emptyList(),
    val result: CalculationResult? = null,
    val saving: Boolean = false,
    val error: String? = null,
    val savedId: String? = null,
)
