/*
 * Builds two composable lambdas under one overloaded name, told apart by their parameter lists: a
 * lazy-list item showing three record counts as tappable stats, and a top bar row of two icon
 * buttons. Each stat is drawn by UiUtils.StatItem inside the private Stat wrapper.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.AppUiState
import app.ui.screens.BottomBarComposables
import app.ui.screens.UiUtils

/**
 * The profile's record summary (kind 11): visa, travel and calculation counts side by side, each
 * opening its history.
 */
fun ScreenLambda3(
    profile: AppUiState,
    onCalculationClick: () -> Unit,
    onVisaClick: () -> Unit,
    onTravelClick: () -> Unit,
    kind: Int,
): @Composable LazyItemScope.() -> Unit = {
    BottomBarComposables.card {
        // Each Stat gets weight 1f, so the three cells share the row's width equally.
        Row {
            Stat(Modifier.weight(1f), "签证", profile.savedVisaRecords.size, onVisaClick)
            Stat(Modifier.weight(1f), "出行", profile.savedTravelRecords.size, onTravelClick)
            // The calculation count is shown last even though its callback is the first parameter,
            // so parameter order and display order differ.
            Stat(Modifier.weight(1f), "计算", profile.calculationHistory.size, onCalculationClick)
        }
    }
}

/**
 * The whole weighted cell is the tap target, with StatItem centred in it; the count is passed as
 * its decimal string, so 3 becomes "3".
 */
@Composable
private fun Stat(modifier: Modifier, label: String, count: Int, onClick: () -> Unit) =
    Box(modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) { UiUtils.StatItem(label, count.toString()) }

/** The family top bar's actions (app.family.ui.ScreenLambda2 kind 0): the requests button, then the add button. */
fun ScreenLambda3(
    profile: AppUiState,
    onRequestsClick: () -> Unit,
    onAddClick: () -> Unit,
    state: androidx.compose.runtime.State<*>,
): @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
    androidx.compose.material3.IconButton(onClick = onRequestsClick, content = app.family.ui.FamilyComposableCache.lambda2 as @Composable () -> Unit)
    androidx.compose.material3.IconButton(onClick = onAddClick, content = app.family.ui.FamilyComposableCache.lambda3 as @Composable () -> Unit)
}
