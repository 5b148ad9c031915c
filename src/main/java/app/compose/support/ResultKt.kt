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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.AppUiState
import app.state.MainViewModel
import app.ui.lambdas.ComposableLambdas
import theme.AppColors

/** Holder of the calculation history screen, called as `ResultKt.resultScreen(...)`. */
object ResultKt {
    /**
     * calculation_history: the saved calculations, newest as the history holds them, each a card
     * (name or route, route, "符合资格" or the absence days as in CalculationHistoryScreen.kt:69);
     * tapping one hands its id to [onDeepLinkCheckGuidance] (calculation_detail/{id}). Top bar =
     * the singletons "计算历史" and the back arrow (CalculationHistoryScreen.kt:51/52).
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun resultScreen(
        preferences: AppUiState,
        container: MainViewModel,
        onBackClick: () -> Unit,
        onDeepLinkCheckGuidance: (String) -> Unit,
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = ComposableLambdas.lambda2 as @Composable () -> Unit,
                    navigationIcon = { IconButton(onClick = onBackClick, content = ComposableLambdas.lambda3 as @Composable () -> Unit) },
                )
            },
        ) { padding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
                contentPadding = PaddingValues(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                items(preferences.calculationHistory, key = { it.id }) { record ->
                    val eligible = record.result.isEligible
                    Surface(
                        modifier = Modifier.fillMaxWidth().clickable { onDeepLinkCheckGuidance(record.id) },
                        shape = RoundedCornerShape(12.dp),
                        color = MaterialTheme.colorScheme.surface,
                        shadowElevation = 1.dp,
                    ) {
                        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(record.calculationName ?: record.route.descriptionZh, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                            Text(record.route.descriptionZh, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                            Text(
                                if (eligible) "符合资格" else "${record.result.totalAbsenceDays} 天离境",
                                fontSize = 13.sp,
                                color = if (eligible) AppColors.success else AppColors.error,
                            )
                        }
                    }
                }
            }
        }
    }
}
