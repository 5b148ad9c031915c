package app.ui.lambdas

import androidx.compose.runtime.MutableState
import calculator.model.VisaRecord
import j4.s_2
import kotlinx.datetime.LocalDate

/**
 * Stores the received date in [targetState] (kind 3: adds the received visa record to the
 * list held there) and then sets [showVisaError] to false.
 */
class DateSelectionCallback(
    @JvmField val targetState: MutableState<Any?>,
    @JvmField val showVisaError: MutableState<Boolean>,
    @JvmField val callbackType: Int
) : (Any) -> Unit {

    override fun invoke(data: Any) {
        // Any callbackType other than 3 takes the date path, so data must then be a LocalDate or
        // the cast throws.
        when (callbackType) {
            3 -> {
                val visaEntry = data as VisaRecord
                // targetState must already hold a List. The result of S0 is assigned back as the
                // new value.
                val currentEntries = targetState.value as List<*>
                targetState.value = s_2.S0(currentEntries, visaEntry)
                showVisaError.value = false
            }

            else -> {
                // Date selection flow
                val selectedDate = data as LocalDate
                targetState.value = selectedDate
                showVisaError.value = false
            }
        }
    }
}
