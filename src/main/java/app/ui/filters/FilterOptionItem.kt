/*
 * Draws one filter option row in which the row and its radio button call the same onClick, so
 * tapping anywhere on the row selects the option.
 */
package app.ui.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One option of a filter list: a radio mark and its label. */
@Composable
fun FilterOptionItem(label: String, onClick: () -> Unit, selected: Boolean) {
    // clickable comes before padding, so the 4dp vertical padding lies inside the tap area.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(label)
    }
}
