package app.ui.lambdas

import B.h_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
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
    @JvmField val showDatePicker: MutableState<String>,
    @JvmField val onClose: () -> Unit
) : (h_2) -> Unit {

    /**
     * Blocks go to scope in this fixed order. Each block has its own constant key, so leaving out
     * the issues or actions block does not change the keys of the others.
     */
    override fun invoke(scope: h_2) {
        scope.item(content = lazyItem(composableLambdaInstance(
                key = -1939935286,
                tracked = true,
                block = DateResultLambda(2, result, initialDate)
            ))
        )

        scope.item(content = lazyItem(composableLambdaInstance(
                key = -1466407181,
                tracked = true,
                block = CalculationItemContent(result, 1)
            ))
        )

        // Item sections only when they have entries
        if (result.issues.isNotEmpty()) {
            // CalculationItemContent kinds 1, 2 and 3 all receive the same result; only the kind
            // number selects the section.
            scope.item(content = lazyItem(composableLambdaInstance(
                    key = -1102752945,
                    tracked = true,
                    block = CalculationItemContent(result, 2)
                ))
            )
        }

        if (result.recommendedActions.isNotEmpty()) {
            scope.item(content = lazyItem(composableLambdaInstance(
                    key = -93061832,
                    tracked = true,
                    block = CalculationItemContent(result, 3)
                ))
            )
        }

        // Action controls and interactive elements
        scope.item(content = lazyItem(composableLambdaInstance(
                key = -284174446,
                tracked = true,
                block = ScreenCaptureLambda3(
                    isExpanded,
                    onDateSelected,
                    showDatePicker,
                    0
                )
            ))
        )

        scope.item(content = lazyItem(composableLambdaInstance(
                key = 898058289,
                tracked = true,
                block = ScreenDisplayLambda(0, onClose)
            ))
        )

        // A shared instance from ComposableLambdaGroupF rather than a new one, since it captures
        // no value from this builder.
        scope.item(content = lazyItem(ComposableLambdaGroupF.recordsLambdaB))
    }
}

/**
 * A ComposableLambda handed on where a composable function type with a receiver is expected (a
 * LazyListScope item's content, a card's ColumnScope content). An `as` cast to that function type
 * fails at run time (ComposableLambda is a Function2 as well, so Kotlin's arity check sees 2); the
 * unchecked cast through a type parameter does not.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> lazyItem(lambda: Any): T = lambda as T
