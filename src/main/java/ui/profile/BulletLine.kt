package ui.profile

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/** One line of a bulleted explanation; the text carries its own leading mark. */
@Composable
internal fun BulletLine(text: String) {
    Text(text, fontSize = 12.sp, lineHeight = 20.sp, color = MaterialTheme.colorScheme.onSurface)
}
