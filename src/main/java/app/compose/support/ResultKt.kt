package app.compose.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.AppUiState
import app.state.MainViewModel
import app.actions.RecordAction
import app.actions.RecordFlagAction
import app.ui.compose.ComposableLambdaWrapper
import app.ui.compose.ComposeLambda
import app.ui.lambdas.ComposableLambdaGroupB
import calculator.model.ILRCalculationRecord
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import theme.AppColors

/** Holder of the calculation history screen, called as `ResultKt.resultScreen(...)`. */
object ResultKt {
    /**
     * calculation_history: the saved calculations, newest as the history holds them, each a card
     * that hands its id to [onDeepLinkCheckGuidance] (calculation_detail/{id}). Top bar =
     * ComposableLambdaWrapper 3 ("计算历史" and the back arrow, CalculationHistoryScreen.kt:50-52).
     */
    @JvmStatic
    @Composable
    fun resultScreen(
        preferences: AppUiState,
        container: MainViewModel,
        onBackClick: () -> Unit,
        onDeepLinkCheckGuidance: (String) -> Unit,
    ) {
        Scaffold(topBar = ComposableLambdaWrapper(3, onBackClick) as @Composable () -> Unit) { padding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
                contentPadding = PaddingValues(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                items(preferences.calculationHistory, key = { it.id }) { record ->
                    Surface(
                        modifier = Modifier.fillMaxWidth().clickable { onDeepLinkCheckGuidance(record.id) },
                        shape = RoundedCornerShape(12.dp),
                        color = MaterialTheme.colorScheme.surface,
                        shadowElevation = 1.dp,
                    ) {
                        Box(modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp)) {
                            HistoryRow(container, preferences, record)
                        }
                    }
                }
            }
        }
    }

    /**
     * A history row as ScreenContentLambda4 kind 0 draws it (CalculationHistoryScreen.kt:69): the
     * name (else the route), the route and the status; the pin button (RecordAction kind 1, its icon
     * app.ui.compose.ComposeLambda kind 3) and the delete button (RecordFlagAction kind 4).
     */
    @Composable
    private fun HistoryRow(container: MainViewModel, preferences: AppUiState, record: ILRCalculationRecord) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(record.calculationName ?: record.route.serverValue, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.padding(2.dp))
                Text(record.route.serverValue, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                Spacer(Modifier.padding(2.dp))
                val eligible = record.result.isEligible
                Text(
                    if (eligible) "符合资格" else "${record.result.totalAbsenceDays} 天离境",
                    color = if (eligible) AppColors.success else MaterialTheme.colorScheme.error,
                    fontSize = 12.sp,
                )
            }
            IconButton(onClick = remember(container, preferences, record) { RecordAction(container, preferences, record, 1) },
                content = ComposeLambda(3, preferences, record) as @Composable () -> Unit)
            IconButton(onClick = remember(container, record) { RecordFlagAction(4, container, false, record) },
                content = ComposableLambdaGroupB.calendarLambdaC as @Composable () -> Unit)
        }
    }
}
