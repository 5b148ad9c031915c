// Stand-in for an R8-merged static holder (package O): its MutableState setter outline, an icon getter and material3 Card.
package O

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object c_2 {
    /** state.value = value. */
    @JvmStatic fun q(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Warning row icon. */
    @JvmStatic fun W(): ImageVector = Icons.Filled.Warning

    /** Card(modifier, shape, colors, content); elevation and border are R8-trimmed (their defaults). */
    @JvmStatic
    fun f(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, content: Function3<ColumnScope, Composer, Int, Any?>,
        composer: Composer, changed: Int, default: Int,
    ) = R.g3_2.c(modifier, shape, colors, null, null, content, composer, changed, default or 0b11000)

    /** A labelled date row: label over the date text; a tap calls onClick (opens the picker). */
    @JvmStatic
    fun m(label: String, value: String, onClick: v4.a_2, composer: Composer, changed: Int) = minified.runWith(composer) {
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 8.dp)) {
            androidx.compose.material3.Text(label, fontSize = 12.sp)
            androidx.compose.material3.Text(value)
        }
    }

    /** The screens' full-width primary button; while loading it shows a progress ring instead of the text. */
    @JvmStatic
    fun z(
        text: String, modifier: Modifier?, enabled: Boolean, loading: Boolean, p4: Any?, p5: Any?, onClick: v4.a_2,
        composer: Composer, changed: Int, default: Int,
    ) = minified.runWith(composer) {
        androidx.compose.material3.Button(onClick = { onClick.invoke() }, modifier = (modifier ?: Modifier).fillMaxWidth(), enabled = (default and 4 != 0 || enabled) && !loading) {
            if (loading) androidx.compose.material3.CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            else androidx.compose.material3.Text(text)
        }
    }
}
