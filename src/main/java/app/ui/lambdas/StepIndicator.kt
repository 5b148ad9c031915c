package app.ui.lambdas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The calculator's steps: visas, trips, result. */
private const val CALCULATOR_STEPS = 3

/** How far the calculator is at [step] (0-based, O.a_2.C calls it): full at its last step. */
@Composable
fun StepIndicator(step: Int, modifier: Modifier) {
    LinearProgressIndicator(progress = { (step + 1) / CALCULATOR_STEPS.toFloat() }, modifier = modifier.fillMaxWidth())
}
