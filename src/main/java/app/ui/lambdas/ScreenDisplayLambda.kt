package app.ui.lambdas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import minified.runWith

/** The results step's recalculate item: one button running [onRecalculate]. LazyColumnContentBuilder passes kind 0. */
class ScreenDisplayLambda(
    @JvmField val kind: Int,
    @JvmField val onRecalculate: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    /** Called as a LazyListScope item's lowered content: (LazyItemScope, Composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runWith(composer as Composer) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        OutlinedButton(onClick = onRecalculate, modifier = Modifier.fillMaxWidth()) {
            Text("重新计算")
        }
    }
}
