package app.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ilr.DateFormats
import app.state.MainViewModel
import app.ui.DatePickerDialog
import app.ui.screens.Continuations
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import ui.welcome.components.DateField

/**
 * The set_ilr_date route: the ILR grant date and whether the holder is a British citizen's spouse,
 * saved through [MainViewModel.saveEntryDate]; a saved date goes back, a failure shows its message.
 */
fun ItemOverviewScreen(changed: Int, viewModel: MainViewModel, composer: Composer, onBack: () -> Unit) {
    (@Composable {
        val state by viewModel.uiState.collectAsState()
        val date = remember { mutableStateOf(state.ilrGrantDate ?: DateFormats.today()) }
        val spouse = remember { mutableStateOf(state.isSpouseOfBritish) }
        val picking = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        SettingsRouteScaffold(title, backIcon, onBack) {
            DateField("永居获批日期", DateFormats.format(date.value), Modifier.fillMaxWidth()) { picking.value = true }
            Continuations.SwitchRow(spouse.value) { spouse.value = it }
            error.value?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
            Button(
                onClick = { viewModel.saveEntryDate(date.value, spouse.value) { message -> if (message == null) onBack() else error.value = message } },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            ) {
                Text(text = "保存")
            }
        }
        if (picking.value) {
            DatePickerDialog(date.value, { picking.value = false }) {
                date.value = it
                picking.value = false
            }
        }
    } as (Composer, Int) -> Unit)(composer, changed)
}

@Suppress("UNCHECKED_CAST")
private val title = (@Composable { Text(text = "永居获批日期") }) as Function2<Composer, Int, Any?>

@Suppress("UNCHECKED_CAST")
private val backIcon = (@Composable { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }) as Function2<Composer, Int, Any?>
