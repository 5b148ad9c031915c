/*
 * Supplies a three-argument content block that, given a Composer and a changed-flags Int, either
 * skips or emits one results card whose body is the ResultsStepContent section chosen by mode.
 * invoke branches on mode, and every branch follows the same order: a skip check, an optional
 * trace start, the call to O.c_2.f with a body built by resultsCard, then the matching trace end.
 * Modes 0, 1 and 2 give kinds 0, 1 and 2, and any other mode gives kind 3.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import calculator.model.CalculationResult

/** 结果列表中的卡片项，[mode] 决定卡片内容的变体。 */
class CalculationItemContent(
    @JvmField val result: CalculationResult,
    @JvmField val mode: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The first argument is never read. The second must be a Composer and the third a Number, or
     * the casts throw ClassCastException. The result is always Unit.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // Skips only when the masked flags equal 16 and the composer allows skipping. For
                // changed = 0x12, 0x12 and 0x11 is 0x10 = 16, so the group is skipped. For changed
                // = 0x11 the masked value is 17, so the card is emitted again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tracing runs only while a trace is in progress. The traceEventEnd below is
                    // guarded the same way, so each start has a matching end.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2107193101, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.CalculationDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CalculationDetailScreen.kt:107)"
                        )
                    }
                    // The body is the kind 0 card wrapped by composableLambdaInstance with its own
                    // key and tracking enabled. The other branches repeat this with different keys
                    // and kinds.
                    O.c_2.f(
                        null, null, null,
                        composableLambdaInstance(-1472035388, true, resultsCard(result, 0)),
                        composer, 3072, 7
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            1 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1466407181, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.ResultsStep.<anonymous>.<anonymous>.<anonymous> (ResultsStep.kt:70)"
                        )
                    }
                    O.c_2.f(
                        null, null, null,
                        composableLambdaInstance(505713834, true, resultsCard(result, 1)),
                        composer, 3072, 7
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            2 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1102752945, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.ResultsStep.<anonymous>.<anonymous>.<anonymous> (ResultsStep.kt:87)"
                        )
                    }
                    O.c_2.f(
                        null, null, null,
                        composableLambdaInstance(-331359738, true, resultsCard(result, 2)),
                        composer, 3072, 7
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            else -> {
                // This branch catches every mode other than 0, 1 and 2, so mode 5, for example,
                // still renders kind 3.
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -93061832, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.ResultsStep.<anonymous>.<anonymous>.<anonymous> (ResultsStep.kt:100)"
                        )
                    }
                    O.c_2.f(
                        null, null, null,
                        composableLambdaInstance(-1813532113, true, resultsCard(result, 3)),
                        composer, 3072, 7
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
    }
}

/** The result card's body: the [ResultsStepContent] section of that [kind]. */
private fun resultsCard(result: CalculationResult, kind: Int): (ColumnScope, Composer, Int) -> Unit {
    // Wraps the section in a composable lambda that builds a ResultsStepContent for this result
    // and kind and then invokes it with no arguments.
    val section: @Composable () -> Unit = { ResultsStepContent(result, kind)() }
    // The cast treats the composable lambda as a function of a Composer and a changed Int, which
    // is how composable lambdas are called at runtime. The ColumnScope receiver is ignored, and
    // changed is passed through untouched.
    @Suppress("UNCHECKED_CAST")
    return { _, composer, changed -> (section as (Composer, Int) -> Unit)(composer, changed) }
}
