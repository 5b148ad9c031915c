/*
 * Draws one selectable option as a full-width row: a 30dp circular badge with the label, a
 * bilingual title taking the leftover width, and a trailing status icon in some states. The flags
 * selected, enabled and enforcementActive pick the badge color here, while OptionLabelContent
 * reads the same flags to pick a contrasting label color.
 */
package app.galvilio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode
import icons.IconVectors
import theme.HighlightColor
import theme.NegativeColor
import theme.PositiveColor
import util.SharedUtils

@Composable
fun ColumnScope.OptionCardContent(
    selected: Boolean,
    enabled: Boolean,
    enforcementActive: Boolean,
    label: String,
    titleZh: String,
    titleEn: String,
    languageCode: String,
    languageMode: LanguageDisplayMode
) {
    val cardModifier = Modifier
        .fillMaxWidth()
        .padding(14.dp)
    // Branches are tried in order, so positive wins over all else: selected=true, enabled=true
    // gives PositiveColor even with enforcement on; selected=true, enabled=false,
    // enforcementActive=true gives NegativeColor; an unselected option under enforcement gives
    // HighlightColor; selected but disabled without enforcement falls through to surfaceVariant.
    val containerColor = when {
        selected && enabled -> PositiveColor
        selected && enforcementActive && !enabled -> NegativeColor
        enforcementActive -> HighlightColor
        else -> MaterialTheme.colorScheme.surfaceVariant
    }
    Row(
        modifier = cardModifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Surface(
            modifier = Modifier.size(30.dp),
            shape = CircleShape,
            color = containerColor
        ) {
            OptionLabelContent(
                selected = selected,
                enabled = enabled,
                enforcementActive = enforcementActive,
                label = label
            )
        }
        // Weight 1 with fill gives the title all width left after the badge, the optional icon and
        // the 12dp gaps, which keeps the icon at the row's end.
        Box(
            modifier = Modifier.weight(1f, fill = true)
        ) {
            BilingualText(
                text = titleZh,
                translation = titleEn,
                languageCode = languageCode,
                mode = languageMode,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                translationFontSize = 13.sp,
                translationLineHeight = 19.sp
            )
        }
        // These are the same two cases that color the badge Positive or Negative, so the icon
        // appears exactly then; inside this block a false enabled implies enforcementActive, so
        // both else branches below mean the disabled-under-enforcement state.
        if (selected && (enabled || enforcementActive)) {
            val icon = if (enabled) {
                SharedUtils.positiveIcon()
            } else {
                IconVectors.negativeIcon()
            }
            val iconTint = if (enabled) {
                PositiveColor
            } else {
                NegativeColor
            }

            // A null contentDescription marks the icon as decorative for accessibility services.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = iconTint
            )
        }
    }
}
