/*
 * Lists the saved calculations from `AppUiState.calculationHistory` as a lazy column of clickable
 * cards under a top bar with a back action. The screen keeps no state of its own and redraws from
 * whatever state its caller passes. A tap sends the record's id outward, while the card's text and
 * controls come from a row lambda given the view model, the state and the record.
 */
package app.compose.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.AppUiState
import app.state.MainViewModel
import app.ui.compose.ComposableLambdaWrapper
import app.ui.lambdas.ScreenContentLambda4
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Box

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
        // Scaffold padding is applied before the 16dp side padding, so the list starts below the
        // top bar and is also inset at the sides.
        Scaffold(topBar = ComposableLambdaWrapper(3, onBackClick) as @Composable () -> Unit) { padding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
                contentPadding = PaddingValues(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Keying by id keeps each card tied to its record when entries are removed or
                // reordered. Compose rejects duplicate keys, so ids in the history must be unique.
                // An empty history shows only the top bar.
                items(preferences.calculationHistory, key = { it.id }) { record ->
                    Surface(
                        modifier = Modifier.fillMaxWidth().clickable { onDeepLinkCheckGuidance(record.id) },
                        shape = RoundedCornerShape(12.dp),
                        color = MaterialTheme.colorScheme.surface,
                        shadowElevation = 1.dp,
                    ) {
                        // Only start, top and bottom padding are set, so the row content reaches
                        // the card's end edge.
                        Box(modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp)) {
                            // Kind 0 selects the history row. It is handed the view model and the
                            // state as well as the record, so row actions can act on the app
                            // state.
                            ScreenContentLambda4(container, preferences, record, 0)(currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}
