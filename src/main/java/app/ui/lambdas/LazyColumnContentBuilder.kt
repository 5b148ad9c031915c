package app.ui.lambdas

import B.h_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import calculator.model.CalculationResult
import kotlinx.datetime.LocalDate

/**
 * Builds the LazyColumn items for a calculation result.
 */
class LazyColumnContentBuilder(
    @JvmField val result: CalculationResult,
    @JvmField val initialDate: LocalDate,
    @JvmField val isExpanded: Boolean,
    @JvmField val onDateSelected: (Any?) -> Unit,
    @JvmField val showDatePicker: MutableState<Boolean>,
    @JvmField val onClose: () -> Unit
) : (h_2) -> Unit {

    /**
     * Blocks go to scope in this fixed order. Each block has its own constant key, so leaving out
     * the items or issues block does not change the keys of the others.
     */
    override fun invoke(scope: h_2) {
        h_2.p0(
            scope,
            composableLambdaInstance(
                key = -1939935286,
                tracked = true,
                block = DateResultLambda(2, result, initialDate)
            )
        )

        h_2.p0(
            scope,
            composableLambdaInstance(
                key = -1466407181,
                tracked = true,
                block = ScreenCaptureLambda(result, 1)
            )
        )

        // Item sections only when they have entries
        if (result.items.isNotEmpty()) {
            // ScreenCaptureLambda kinds 1, 2 and 3 all receive the same result; only the kind
            // number selects the section.
            h_2.p0(
                scope,
                composableLambdaInstance(
                    key = -1102752945,
                    tracked = true,
                    block = ScreenCaptureLambda(result, 2)
                )
            )
        }

        if (result.issues.isNotEmpty()) {
            h_2.p0(
                scope,
                composableLambdaInstance(
                    key = -93061832,
                    tracked = true,
                    block = ScreenCaptureLambda(result, 3)
                )
            )
        }

        // Action controls and interactive elements
        h_2.p0(
            scope,
            composableLambdaInstance(
                key = -284174446,
                tracked = true,
                block = ScreenCaptureLambda3(
                    isExpanded,
                    onDateSelected,
                    showDatePicker,
                    0
                )
            )
        )

        h_2.p0(
            scope,
            composableLambdaInstance(
                key = 898058289,
                tracked = true,
                block = ScreenDisplayLambda(0, onClose)
            )
        )

        // A shared instance from ComposableLambdaGroupF rather than a new one, since it captures
        // no value from this builder.
        h_2.p0(scope, ComposableLambdaGroupF.recordsLambdaB)
    }
}
