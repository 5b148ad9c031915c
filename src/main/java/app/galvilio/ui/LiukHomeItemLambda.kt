/*
 * Shows one home-list entry as a ListFooter over ScreenContentLambda for sortState, with the click
 * action kind and content kind chosen by branch.
 */
package app.galvilio.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui.screens.ListFooter
import app.ui.compose.ScreenContentLambda

/**
 * List item of the home screen: a footer entry whose click is forwarded to [onSelect].
 */
class LiukHomeItemLambda(
    private val onSelect: (String) -> Unit,
    private val sortState: State<LiukHomeUiState>,
    private val branch: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only 0 picks action kind 0 with content kind 4; any other branch value, negatives
        // included, gets action kind 1 with content kind 5.
        if (branch == 0) {
            // Keyed on onSelect alone, so the action is rebuilt only for a new callback; its
            // argument is cast to String before forwarding.
            val onClick = remember(onSelect) { NavigationAction(v4.k { onSelect(it as String) }, 0) }
            ListFooter(onClick = onClick) { ScreenContentLambda(sortState, 4)(currentComposer, 0) }
        } else {
            val onClick = remember(onSelect) { NavigationAction(v4.k { onSelect(it as String) }, 1) }
            ListFooter(onClick = onClick) { ScreenContentLambda(sortState, 5)(currentComposer, 0) }
        }
    }
}
