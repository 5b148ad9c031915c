package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import minified.runWith

/** The two-year absence card's pill: [years] (the reduction in years) in [color], a packed colour value. */
class CountPillContent(
    private val years: Int,
    private val color: Long,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runWith(composer) {
        Text("$years 年", Modifier.padding(horizontal = 10.dp, vertical = 4.dp), color = Color(color.toULong()),
            fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
}
