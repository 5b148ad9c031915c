/*
 * Shows an exposed dropdown for picking an absence type. It reads and writes four MutableState
 * holders owned by the caller, so each change recomposes whatever reads them. The text field shows
 * the current choice. The menu offers an ordinary-leave entry plus one entry per
 * PermittedAbsenceType. Content must run inside an ExposedDropdownMenuBox scope because it relies
 * on menuAnchor.
 */
package ui.welcome.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.obberel.ilrtimer.domain.model.PermittedAbsenceType

@OptIn(ExperimentalMaterial3Api::class)
internal class TravelSheetDropdownContent(
    private val selectedType: MutableState<PermittedAbsenceType?>,
    private val expanded: MutableState<Boolean>,
    private val pendingType: MutableState<PermittedAbsenceType?>,
    private val menuOpen: MutableState<Boolean>
) {
    // Read-only field showing the chosen absence type, with a menu listing every type
    @Composable
    fun ExposedDropdownMenuBoxScope.Content() {
        val selected = selectedType.value
        // A null selection means ordinary leave, so the field falls back to the same text the
        // first menu item shows.
        val label = selected?.descriptionZh ?: "普通离境"
        // menuAnchor ties the menu's position to this field and exists only on
        // ExposedDropdownMenuBoxScope, which is why Content is an extension on that scope.
        val menuAnchored = Modifier.fillMaxWidth().menuAnchor()

        // onValueChange does nothing because the field is read-only; its value changes only
        // through the menu clicks below.
        OutlinedTextField(
            value = label,
            onValueChange = {},
            modifier = menuAnchored,
            readOnly = true,
            label = TravelSheetLambdas.specialCaseLabel,
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
            }
        )

        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            // Ordinary leave clears selectedType and pendingType, sets menuOpen to false and
            // collapses the menu. A typed choice below only sets selectedType and collapses,
            // leaving pendingType and menuOpen unchanged.
            DropdownMenuItem(
                text = TravelSheetLambdas.normalLeaveLabel,
                onClick = {
                    selectedType.value = null
                    pendingType.value = null
                    menuOpen.value = false
                    expanded.value = false
                }
            )
            // The order of entries sets the menu order, after the ordinary-leave item.
            PermittedAbsenceType.entries.forEach { type ->
                DropdownMenuItem(
                    text = { Text(type.descriptionZh) },
                    onClick = {
                        selectedType.value = type
                        expanded.value = false
                    }
                )
            }
        }
    }
}
