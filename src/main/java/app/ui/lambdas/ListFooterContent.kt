package app.ui.lambdas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import minified.runWith

/** The calculator visa step's last button (kind 0): "下一步" to the trips, open once [entries] holds a visa. */
class ListFooterContent(val entries: List<*>, val onNext: Function0<*>, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runWith(composer as Composer) {
            Button(onClick = { onNext() }, enabled = entries.isNotEmpty(), modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text("下一步")
            }
        }
        return Unit
    }
}
