package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import minified.runWith

/** Fixed composable pieces of the family screens. */
object ScreenComposableSingletons {
    /** The trip sheet's note field label. */
    val tripTextLabel: (Composer, Int) -> Any? = { c, _ -> runWith(c) { Text("备注（可选）") } }
}
