package app.compose.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.galvilio.ui.CountdownChipContent
import app.ilr.DateFormats
import app.state.AppUiState
import app.state.MainViewModel
import app.ui.lambdas.CalculationDetailContentLambda
import app.ui.compose.ComposableLambdaWrapper
import app.ui.compose.ComposeLambda
import app.ui.welcome.rememberPdfExport
import androidx.compose.material3.Button
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import app.ui.lambdas.CalculationDetailItemLambda
import app.ui.lambdas.CalculationItemContent
import app.ui.lambdas.ComposableLambdaGroupA
import app.ui.lambdas.ComposableLambdas
import app.ui.lambdas.MultiCaseLambda
import app.ui.lambdas.ResultHeroLambda
import app.ui.screens.BottomBarComposables
import calculator.model.ILRCalculationRecord
import kotlinx.datetime.LocalDate
import theme.AppColors
import ui.profile.BulletLine
import ui.profile.ComposableLambdas as ProfileComposables

/**
 * Holder of shared composables, called as `UiSupportUtils.x(...)` from Kotlin and Java; Java and
 * lowered callers reach the @Composable members through their lowered form (arguments, composer,
 * changed flags). Members a caller reaches in another argument order take that order and run the
 * composable in the composer they are handed.
 */
open class UiSupportUtils {
    companion object {
        /** One line of a bulleted list (the text carries its own mark): [BulletLine]. */
        @JvmStatic
        fun BulletRow(composer: Composer, changed: Int, text: String) {
            (@Composable { BulletLine(text) } as (Composer, Int) -> Unit)(composer, changed)
        }

        /**
         * The calculation detail's hero card: status, route and the days to the earliest application
         * date as of [today]; its body is the lowered [ResultHeroLambda] (CalculationDetailScreen.kt:127).
         */
        @JvmStatic
        fun ResultHeroForRecord(record: ILRCalculationRecord, today: LocalDate, composer: Composer, changed: Int) {
            (@Composable {
                Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), shadowElevation = 1.dp) {
                    Column(modifier = Modifier.padding(20.dp)) {
                        (ResultHeroLambda(record.result, record, record.result.daysUntilWindowStart(today)) as @Composable () -> Unit)()
                    }
                }
            } as (Composer, Int) -> Unit)(composer, changed)
        }

        /**
         * The mock exam's countdown: [remaining] seconds in a rounded chip, in the accent colour,
         * its content [CountdownChipContent] (clock icon and mm:ss). Reached in its lowered
         * argument order (remaining, changed, composer), as its restart lambda calls it.
         */
        @JvmStatic
        fun CountdownChip(remaining: Int, changed: Int, composer: Composer) {
            (@Composable {
                Surface(shape = RoundedCornerShape(50), color = AppColors.accent.copy(alpha = 0.1f)) {
                    CountdownChipContent(remaining, AppColors.accent)
                }
            } as (Composer, Int) -> Unit)(composer, changed)
        }

        /**
         * calculation_detail/{id}: the saved calculation [calculationId] from the history. Top bar =
         * app.ui.compose.ComposeLambda kind 1 (its name and the back arrow; CalculationDetailScreen.kt:46/47);
         * body (:51) = "未找到该计算" when the id isn't in the history, else the list of
         * app/compose/ComposeLambda kind 3: hero (:63), data card, visa and travel sections (:78/:92),
         * the issues card when there are issues (:107) and the closing spacer (:114). The bottom bar
         * exports the calculation's PDF ([exportPdf]) and shares it.
         */
        @JvmStatic
        @Composable
        fun CalculationDetailScreen(
            calculationId: String,
            preferences: AppUiState,
            container: MainViewModel,
            onBackClick: () -> Unit,
        ) {
            val record = preferences.calculationHistory.find { it.id == calculationId }
            Scaffold(
                topBar = {
                    if (record != null) {
                        ComposeLambda(1, record, onBackClick)(currentComposer, 0)
                    } else {
                        DetailTopBar(onBackClick)
                    }
                },
                bottomBar = { if (record != null) ExportBar(record, preferences, container) },
                content = CalculationDetailItemLambda(record, 3) as @Composable (PaddingValues) -> Unit,
            )
        }

        /** The top bar of an id not in the history: the default title and the back arrow. */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        private fun DetailTopBar(onBackClick: () -> Unit) = TopAppBar(
            title = CalculationDetailContentLambda(null, 0) as @Composable () -> Unit,
            navigationIcon = ComposableLambdaWrapper(1, onBackClick) as @Composable () -> Unit,
        )

        /** "导出永居材料 PDF": the PDF of [record] in the app's language, then the message or error of the export. */
        @Composable
        private fun ExportBar(record: ILRCalculationRecord, preferences: AppUiState, container: MainViewModel) {
            val saving = remember { mutableStateOf(false) }
            val message = remember { mutableStateOf<String?>(null) }
            val error = remember { mutableStateOf<String?>(null) }
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Button(
                    onClick = rememberPdfExport(container, record, preferences.language.code, saving, message, error),
                    enabled = !saving.value,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(if (saving.value) "正在生成…" else "导出永居材料 PDF") }
                (message.value ?: error.value)?.let {
                    Text(it, fontSize = 12.sp, color = if (error.value != null) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }

        /** The location settings cards (auth ScreenContentLambda 16, 15 and 19) in a card. */
        @JvmStatic
        @Composable
        fun DisabledHeroCard(onClick: () -> Unit) =
            BottomBarComposables.card(contentPadding = PaddingValues(0.dp)) {
                com.obberel.ilrtimer.ui.auth.ScreenContentLambda(16, onClick)(currentComposer, 0)
            }

        @JvmStatic
        @Composable
        fun BackgroundUpgradeCard(onClick: () -> Unit) =
            BottomBarComposables.card(contentPadding = PaddingValues(0.dp)) {
                com.obberel.ilrtimer.ui.auth.ScreenContentLambda(15, onClick)(currentComposer, 0)
            }

        @JvmStatic
        @Composable
        fun PermissionDeniedCard(onClick: () -> Unit) =
            BottomBarComposables.card(contentPadding = PaddingValues(0.dp)) {
                com.obberel.ilrtimer.ui.auth.ScreenContentLambda(19, onClick)(currentComposer, 0)
            }

        /**
         * The location settings hero while detection is on: the ACTIVE badge, [text] and a switch that [onClick]
         * turns off ([enabled] lets it be used); reached in its restart lambda's order (SwitchLambda 2).
         */
        @JvmStatic
        fun EnabledHeroCard(changed: Int, composer: Composer, text: String, onClick: () -> Unit, enabled: Boolean) {
            (@Composable {
                Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.primary) {
                    Row(modifier = Modifier.padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
                        Surface(shape = RoundedCornerShape(50), color = AppColors.Success) { ProfileComposables(21)() }
                        Spacer(Modifier.width(12.dp))
                        Text(text = text, modifier = Modifier.weight(1f), color = Color.White, style = MaterialTheme.typography.titleMedium)
                        Switch(checked = true, onCheckedChange = { onClick() }, enabled = enabled)
                    }
                }
            } as (Composer, Int) -> Unit)(composer, changed)
        }

        /** The location_settings route as its restart lambda calls it: [app.pages.StatusScreen]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun supportScreen(changed: Int, viewModel: MainViewModel, composer: Composer, onBack: () -> Any?) =
            app.pages.StatusScreen(changed, viewModel, composer, onBack as () -> Unit)
    }
}
