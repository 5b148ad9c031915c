package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ilr.DateFormats
import app.state.MainViewModel
import app.ui.DatePickerDialog
import app.ui.welcome.citizenshipRulesText
import app.ui.welcome.clearIlrDateDialogText
import app.ui.welcome.clearIlrDateDialogTitle
import app.ui.welcome.ilrAchievedHeader
import app.ui.welcome.setIlrDateNavigationIcon
import app.ui.welcome.setIlrDateFavoriteIcon
import app.ui.welcome.setIlrDateTitle
import common.PrimaryButton
import theme.AppColors

/**
 * The set_ilr_date route as the nav graph calls it: the ILR grant date and the spouse-of-a-British-
 * citizen toggle, saved through MainViewModel.saveEntryDate (back on success, the error shown
 * otherwise); a set date can be cleared after confirming.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun ItemOverviewScreen(changed: Int, container: MainViewModel, composer: Composer, onBack: () -> Unit) {
    (@Composable {
        val appState by container.uiState.collectAsState()
        var date by remember { mutableStateOf(appState.ilrGrantDate ?: DateFormats.today()) }
        var spouse by remember { mutableStateOf(appState.isSpouseOfBritish) }
        var picking by remember { mutableStateOf(false) }
        var confirmClear by remember { mutableStateOf(false) }
        var error by remember { mutableStateOf<String?>(null) }
        val onResult: (String?) -> Unit = { if (it == null) onBack() else error = it }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = setIlrDateTitle,
                    navigationIcon = { IconButton(onClick = onBack, content = setIlrDateNavigationIcon) },
                )
            },
        ) { padding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Column(Modifier.fillMaxWidth().background(AppColors.accent)) { ilrAchievedHeader() }
                OutlinedButton(onClick = { picking = true }, modifier = Modifier.fillMaxWidth()) {
                    Text(DateFormats.format(date))
                }
                Card(Modifier.fillMaxWidth()) {
                    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        setIlrDateFavoriteIcon()
                        Spacer(Modifier.weight(1f))
                        Switch(checked = spouse, onCheckedChange = { spouse = it })
                    }
                    citizenshipRulesText()
                }
                error?.let { Text(it, color = AppColors.error) }
                PrimaryButton("保存", onClick = { container.saveEntryDate(date, spouse, onResult) })
                if (appState.ilrGrantDate != null) {
                    TextButton(onClick = { confirmClear = true }) { clearIlrDateDialogTitle() }
                }
            }
        }
        if (picking) {
            DatePickerDialog(date, { picking = false }, { date = it; picking = false })
        }
        if (confirmClear) {
            AlertDialog(
                onDismissRequest = { confirmClear = false },
                confirmButton = {
                    TextButton(onClick = { confirmClear = false; container.saveEntryDate(null, false, onResult) }) { Text("确定") }
                },
                dismissButton = { TextButton(onClick = { confirmClear = false }) { Text("取消") } },
                title = clearIlrDateDialogTitle,
                text = clearIlrDateDialogText,
            )
        }
    } as (Composer, Int) -> Unit)(composer, changed)
}

