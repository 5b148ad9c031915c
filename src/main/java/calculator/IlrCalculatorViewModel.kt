package calculator

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.LocalDate

/** The quick calculator's form: the start year and month, and the ILR date worked out from them. */
data class IlrCalculatorUiState(
    val nocStartYear: Int? = null,
    val nocStartMonth: Int? = null,
    val calculated: LocalDate? = null,
)

/** Holds the quick calculator's state (ActionLambda kind 2 fills in the result). */
class IlrCalculatorViewModel : ViewModel() {
    val uiStateFlow = MutableStateFlow(IlrCalculatorUiState())
}
