package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Cards, rows and titles the screens share, under the names their callers use. */
object BottomBarComposables {

    // One card under the names the screens call it by (all called as (modifier, padding, onClick, content)).
    @JvmStatic
    @Composable
    fun section(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(16.dp),
        onClick: (() -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit
    ) = AppCard(modifier, contentPadding, onClick, content)

    @JvmStatic
    @Composable
    fun container(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(16.dp),
        onClick: (() -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit
    ) = AppCard(modifier, contentPadding, onClick, content)

    @JvmStatic
    @Composable
    fun sectionCard(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(16.dp),
        onClick: (() -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit
    ) = AppCard(modifier, contentPadding, onClick, content)

    @JvmStatic
    @Composable
    fun SectionCard(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(16.dp),
        onClick: (() -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit
    ) = AppCard(modifier, contentPadding, onClick, content)

    @JvmStatic
    @Composable
    fun contentCard(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(16.dp),
        onClick: (() -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit
    ) = AppCard(modifier, contentPadding, onClick, content)

    @JvmStatic
    @Composable
    fun ContentItem(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(16.dp),
        onClick: (() -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit
    ) = AppCard(modifier, contentPadding, onClick, content)

    @JvmStatic
    @Composable
    fun card(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(16.dp),
        onClick: (() -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit
    ) = AppCard(modifier, contentPadding, onClick, content)

    /** A tappable card around one list row. */
    @JvmStatic
    @Composable
    fun itemCard(onClick: () -> Unit, content: @Composable () -> Unit) {
        AppCard(onClick = onClick) {
            content()
        }
    }

    /** A label on the left and its value on the right. */
    @JvmStatic
    @Composable
    fun infoRow(label: String, value: String) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                fontSize = 13.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.weight(1f)
            )
            Text(text = value, fontSize = 13.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.End)
        }
    }

    @JvmStatic
    @Composable
    fun SectionTitle(text: String, modifier: Modifier = Modifier) {
        Text(text = text, modifier = modifier, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }

    @JvmStatic
    @Composable
    fun sectionTitle(text: String, modifier: Modifier = Modifier) = SectionTitle(text, modifier)

    @JvmStatic
    @Composable
    fun divider(modifier: Modifier = Modifier) {
        HorizontalDivider(modifier = modifier, color = MaterialTheme.colorScheme.outlineVariant)
    }

    @JvmStatic
    @Composable
    fun SecondaryButton(text: String, onClick: () -> Unit) {
        OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = text)
        }
    }

    /**
     * The full-width outlined button with an optional leading icon (the add-record and add-visa
     * buttons, the explanation toggle); while [isLoading] a spinner replaces the icon and the
     * button takes no clicks.
     */
    @JvmStatic
    @Composable
    fun SettingsItem(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        isLoading: Boolean = false,
        icon: ImageVector? = null,
        contentDescription: String? = null,
        onClick: () -> Unit
    ) {
        OutlinedButton(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled && !isLoading) {
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                Spacer(modifier = Modifier.width(8.dp))
            } else if (icon != null) {
                Icon(imageVector = icon, contentDescription = contentDescription, modifier = Modifier.size(18.dp))
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(text = text, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        }
    }

    @JvmStatic
    @Composable
    fun actionButton(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        isLoading: Boolean = false,
        icon: ImageVector? = null,
        contentDescription: String? = null,
        onClick: () -> Unit
    ) = SettingsItem(text, modifier, enabled, isLoading, icon, contentDescription, onClick)

    @JvmStatic
    @Composable
    fun ActionButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
        SettingsItem(text, modifier, enabled, onClick = onClick)

    /** Sets a dialog's open flag (the dismiss actions close with false). */
    @JvmStatic
    fun setDialogOpen(dialogOpen: MutableState<Boolean>, open: Boolean) {
        dialogOpen.value = open
    }

    /** A spinner over [text], for a screen that is loading. */
    @JvmStatic
    @Composable
    fun Loading(text: String, modifier: Modifier = Modifier) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = text, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
        }
    }

    /** The way back from an empty or failed screen. */
    @JvmStatic
    @Composable
    fun Back(text: String, modifier: Modifier = Modifier, onBack: () -> Unit) {
        TextButton(onClick = onBack, modifier = modifier) {
            Text(text = text)
        }
    }
}
