/*
 * Draws the travel step's two buttons as a composable lambda taking scope, Composer and changed.
 * invoke enters composition through runWith, and Content lays out the buttons. The callbacks are
 * stored as fields and passed straight to the buttons.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import minified.runWith

/** The travel step's buttons row (kind 3): back ([onDismiss]) and calculate ([onSave]), as MiscHelpers.TravelHistoryStep draws them. */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val onSave: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Only the Composer is used; scope and changed are not read.
        runWith(composer) { Content() }
    }

    @Composable
    private fun Content() {
        // Both buttons take weight 1f, so they split the row evenly with 12dp between them; back
        // comes first, then calculate.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) {
                Text(text = "上一步")
            }
            Button(onClick = onSave, modifier = Modifier.weight(1f)) {
                Text(text = "开始计算")
            }
        }
    }
}
