package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.ui.unit.dp
import app.ui.ComposableLambdaContent
import com.obberel.ilrtimer.domain.model.FamilySummary

/** Helpers the screens call through Continuations. */
object Continuations {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun withShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** A figure in [valueColor] over its title, one of the stats on a family profile card. */
    @JvmStatic
    @Composable
    fun StatItem(title: String, value: String, valueColor: Color, modifier: Modifier = Modifier) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = value, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = valueColor)
            Text(text = title, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** The set-ILR-date screen's spouse card: [ComposableLambdaContent] kind 2 (the toggle and the rules) on a surface. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun SwitchRow(isEnabled: Boolean, onChange: (Boolean) -> Unit) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surface,
            shadowElevation = 1.dp,
            content = ComposableLambdaContent(2, isEnabled, onChange) as @Composable () -> Unit
        )
    }

    /** A family card's corner figure: the days used in the rolling window, over its limit. */
    @JvmStatic
    @Composable
    fun FamilySummaryIndicator(summary: FamilySummary, color: Color) {
        Column(horizontalAlignment = Alignment.End) {
            Text(text = summary.rollingDaysUsed.toString(), color = color, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(
                text = "/ ${summary.rollingLimitDays} 天",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp
            )
        }
    }
}
