/*
 * Lays out the home screen body as a LazyColumn that fills the space inside the scaffold padding,
 * with its items supplied by LiukHomeListContent built over the UI state and the navigation
 * callbacks. The content object is remembered, so recompositions of the scaffold reuse it until
 * the state holder or one of the callbacks changes.
 */
package app.galvilio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Scaffold body of the home screen: a full-size list inside the scaffold's inner padding.
 */
class LiukHomeScaffoldLambda(
    private val bottomInsets: PaddingValues,
    private val sortState: State<LiukHomeUiState>,
    private val isExpanded: Boolean,
    private val onOpenSettings: () -> Unit,
    private val onStartPractice: () -> Unit,
    private val onStartRange: (String, Int?) -> Unit,
    private val onStartMockTest: () -> Unit,
    private val onOpenCategory: (Int) -> Unit,
    private val onOpenSet: (String) -> Unit,
    private val onOpenHistory: () -> Unit,
    private val onSearch: (String) -> Unit,
    private val onOpenBookmarks: () -> Unit,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val horizontal = 16.dp
        // The bottom padding adds 24dp to the inset, so a 48dp bar gives 72dp and the last item
        // clears the bar.
        val bottom = bottomInsets.calculateBottomPadding() + 24.dp
        // The keys are every constructor value except bottomInsets, which only feeds padding;
        // LiukHomeListContent takes isExpanded and onOpenSettings ahead of sortState, unlike the
        // key order.
        val listContent = remember(
            sortState, isExpanded, onOpenSettings, onStartPractice, onStartRange, onStartMockTest,
            onOpenCategory, onOpenSet, onOpenHistory, onSearch, onOpenBookmarks,
        ) {
            LiukHomeListContent(
                isExpanded, onOpenSettings, sortState, onStartPractice, onStartRange, onStartMockTest,
                onOpenCategory, onOpenSet, onOpenHistory, onSearch, onOpenBookmarks,
            )
        }
        // The edge padding is in contentPadding, so items scroll through it, and consecutive items
        // sit 12dp apart.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentPadding = PaddingValues(start = horizontal, top = 4.dp, end = horizontal, bottom = bottom),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = listContent,
        )
    }
}
