/*
 * Draws a message string as lowered composable content, ignoring the scope argument and the change
 * flags.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import minified.runWith

/** A message card's body: the message text. */
class MessageTextLambda(val message: String, val kind: Int) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        // The text is emitted through the composer handed in, padded 12.dp on every side.
        runWith(composer) { Text(message, Modifier.padding(12.dp)) }
        return Unit
    }
}
