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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.ilr.DateFormats
import app.state.AppUiState
import app.state.MainViewModel
import app.state.updateStateCoroutine
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import kotlinx.coroutines.launch
import ui.profile.ComposableLambdas3
import ui.profile.SectionHeaderContent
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

    /**
     * The saved_records route: the saved visas and trips under their counted headers
     * ([SectionHeaderContent]); a record's delete button asks before it is deleted
     * ([updateStateCoroutine]: kind 1 a visa, kind 0 a trip).
     */
    @JvmStatic
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun visaHistoryScreen(preferences: AppUiState, container: MainViewModel, onBackClick: () -> Unit) {
        var pendingVisa by remember { mutableStateOf<VisaRecord?>(null) }
        var pendingTravel by remember { mutableStateOf<TravelRecord?>(null) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = ComposableLambdas3.savedRecordsTitle as @Composable () -> Unit,
                    navigationIcon = {
                        IconButton(onClick = onBackClick, content = ComposableLambdas3.savedRecordsEmptyIcon as @Composable () -> Unit)
                    }
                )
            }
        ) { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                item { (SectionHeaderContent(preferences, 0) as @Composable () -> Unit)() }
                items(preferences.savedVisaRecords) { visa ->
                    AppCard {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Box(modifier = Modifier.weight(1f)) {
                                Text(text = describeVisa(visa))
                            }
                            IconButton(
                                onClick = { pendingVisa = visa },
                                content = ComposableLambdas3.savedRecordsDeleteLabel as @Composable () -> Unit
                            )
                        }
                    }
                }
                item { (SectionHeaderContent(preferences, 1) as @Composable () -> Unit)() }
                items(preferences.savedTravelRecords) { travel ->
                    BottomBarComposables.travelCard(travel) { pendingTravel = travel }
                }
            }
        }
        val visa = pendingVisa
        if (visa != null) {
            ConfirmDelete(describeVisa(visa), { pendingVisa = null }) {
                container.viewModelScope.launch { updateStateCoroutine(1, container, visa.id) }
                pendingVisa = null
            }
        }
        val travel = pendingTravel
        if (travel != null) {
            ConfirmDelete(
                "${DateFormats.format(travel.exitDate)} → ${DateFormats.format(travel.entryDate)} · ${travel.absenceDays()} 天",
                { pendingTravel = null }
            ) {
                container.viewModelScope.launch { updateStateCoroutine(0, container, travel.id) }
                pendingTravel = null
            }
        }
    }

    private fun describeVisa(visa: VisaRecord): String =
        "${visa.visaType.serverValue} · ${DateFormats.formatMedium(visa.validFrom)} — ${DateFormats.formatMedium(visa.expiryDate)}"

    @Composable
    private fun ConfirmDelete(text: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onConfirm) { Text(text = "删除", color = MaterialTheme.colorScheme.error) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(text = "取消") } },
            title = { Text(text = "删除记录?") },
            text = { Text(text = text) }
        )
    }
}
