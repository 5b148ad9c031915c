// Stand-in for the R8-merged calculator step indicator that O.a_2.C calls.
package O

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Progress over the calculator's steps. */
@Composable
fun stepIndicator(step: Int, modifier: Modifier) {
    LinearProgressIndicator(progress = { (step + 1) / 4f }, modifier = modifier.fillMaxWidth())
}
