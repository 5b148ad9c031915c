package app.ui.lambdas

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import minified.runWith

/**
 * The results step's save item: the name field (label ComposableLambdaGroupF.recordsLambdaA) and
 * the save button, which hands the typed name to [onSave]. While [saving] the button is disabled.
 * LazyColumnContentBuilder passes kind 0.
 */
class ScreenCaptureLambda3(
    @JvmField val saving: Boolean,
    @JvmField val onSave: (Any?) -> Unit,
    @JvmField val name: MutableState<String>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /** Called as a LazyListScope item's lowered content: (LazyItemScope, Composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runWith(composer as Composer) { Content() }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        OutlinedTextField(
            value = name.value,
            onValueChange = { name.value = it },
            label = ComposableLambdaGroupF.recordsLambdaA as @Composable () -> Unit,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(12.dp))
        Button(onClick = { onSave(name.value) }, enabled = !saving, modifier = Modifier.fillMaxWidth()) {
            Text(if (saving) "保存中…" else "保存")
        }
    }
}
