/*
 * Draws the practice filter's mode choices and its main button. A mode card is a clickable surface
 * whose border, label weight and label colour all follow one flag, `selected`, with a lock icon
 * added for locked modes. The button member takes the composer and changed flags from its caller
 * and runs the shared entry row inside that composer.
 */
package app.compose.support

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obberel.ilrtimer.ui.liuk.LiukPracticeMode
import theme.AppColors

/** Composables of the Life in the UK practice filter. */
object PracticeComposables {
    /**
     * One practice mode to pick: its label, outlined in the accent colour when [selected]; a mode
     * that needs an account the user lacks ([locked]) shows a lock.
     */
    @JvmStatic
    @Composable
    fun practiceModeCard(
        mode: LiukPracticeMode,
        selected: Boolean,
        locked: Boolean,
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        // Selected uses a 2dp border in the accent colour, otherwise 1dp in outlineVariant. The
        // whole surface takes the tap, and `locked` does not disable it, so whatever happens on a
        // locked mode is decided by `onClick`.
        Surface(
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surface,
            border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) AppColors.accent else MaterialTheme.colorScheme.outlineVariant),
        ) {
            // Vertical centring keeps the 14sp label and the 14dp lock on one line.
            Row(modifier = Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                // Bold weight and accent colour go with the thicker accent border, so a selected
                // card changes in all three at once.
                Text(
                    text = mode.label,
                    fontSize = 14.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    color = if (selected) AppColors.accent else MaterialTheme.colorScheme.onSurface,
                )
                if (locked) {
                    // The gap is only added with the icon, so an unlocked label has no trailing
                    // space.
                    Spacer(Modifier.width(6.dp))
                    // The lock is decorative (null description), and its 14dp size matches the
                    // 14sp label.
                    Icon(Icons.Filled.Lock, contentDescription = null, modifier = Modifier.size(14.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }

    // The practice filter's full-width button; reached in its restart lambda's order (SwitchLambda 0)
    @JvmStatic
    fun labeledButton(changed: Int, composer: androidx.compose.runtime.Composer, text: String, onClick: () -> Unit, enabled: Boolean) {
        (@Composable { app.ui.screens.BottomBarComposables.entryRow(text, onClick, enabled) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }
}
