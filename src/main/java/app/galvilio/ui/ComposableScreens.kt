/*
 * Two composables fill a scaffold's padded area with exactly one state picked from a UI state
 * object, plus, in practice, a notice overlay. Each reads its state through a State holder, so any
 * new state recomposes the screen and may switch branches. The practice screen shows the question
 * at the current index, and view model methods handle user actions. The sets screen hands the list
 * rows to liukSetItems, passing the same holder and a shared pending-set state.
 */
package app.galvilio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.BottomBarComposables
import app.ui.screens.UiUtils

/**
 * Scaffold content of the practice screen: loading, empty pool, error or the current question,
 * with an optional notice snackbar at the bottom.
 */
@Composable
internal fun LiukPracticeContent(
    innerPadding: PaddingValues,
    uiStateHolder: State<LiukPracticeUiState>,
    poolLabel: String,
    available: Int?,
    onBack: () -> Unit,
    viewModel: LiukQuizViewModel,
) {
    // Reading through delegation subscribes this composable to the holder, so each new state
    // emitted into it recomposes the content below.
    val uiState by uiStateHolder
    // getOrNull returns null instead of throwing when the index is past the queue, for example
    // index 5 on a five-item queue (valid 0..4), which routes control to the empty or error
    // branches.
    val question = uiState.queue.getOrNull(uiState.index)
    Box(
        Modifier
            .fillMaxSize()
            .padding(innerPadding),
    ) {
        // Branches are tested top to bottom: loading wins even when a question exists, and only
        // after that does a missing question split on whether the session is finished.
        when {
            uiState.isLoading -> {
                BottomBarComposables.Loading(
                    "正在加载题目…",
                    Modifier.align(Alignment.Center),
                )
            }

            // A finished session with no question left means the pool has nothing to show, so the
            // empty-pool view gets the pool label, the available count (which may be null) and the
            // back action.
            question == null && uiState.finished -> {
                UiUtils.emptyPoolView(
                    poolLabel = poolLabel,
                    available = available,
                    onBack = onBack,
                )
            }

            // No question while not finished: shows the error text when one is set, otherwise a
            // fallback message, with a back button below.
            question == null -> {
                Column(
                    Modifier
                        .align(Alignment.Center)
                        .padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = uiState.error ?: "暂无题目",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 14.sp,
                    )
                    Spacer(Modifier.height(16.dp))
                    BottomBarComposables.Back("返回", onBack = onBack)
                }
            }

            else -> {
                // Here question is smart-cast to non-null, and the view model method references go
                // in as callbacks, so answers, navigation, favorites, timer and display mode
                // changes all go straight to the view model.
                UiUtils.practiceQuestionView(
                    state = uiState,
                    question = question,
                    onSelectOption = viewModel::selectOption,
                    onNext = viewModel::next,
                    onToggleFavorite = viewModel::toggleFavorite,
                    onToggleTimer = viewModel::toggleTimer,
                    onDisplayModeChange = viewModel::setDisplayMode,
                )
            }
        }
        // Placed after the when block in the same Box, the snackbar is drawn above whichever
        // branch is showing and stays pinned to the bottom while a notice is set.
        uiState.notice?.let {
            Snackbar(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp),
            ) {
                Text(text = it)
            }
        }
    }
}

/**
 * Scaffold content of the mock exam sets screen: loading, empty/error state or the list of sets.
 */
@Composable
internal fun LiukSetsContent(
    innerPadding: PaddingValues,
    uiStateHolder: State<LiukSetsUiState>,
    onStartSet: (String, Boolean) -> Unit,
    onViewResult: (String) -> Unit,
    onBack: () -> Unit,
    pendingSet: MutableState<String?>,
) {
    val uiState by uiStateHolder
    Box(
        Modifier
            .fillMaxSize()
            .padding(innerPadding),
    ) {
        when {
            uiState.isLoading -> {
                BottomBarComposables.Loading(
                    "正在加载套题…",
                    Modifier.align(Alignment.Center),
                )
            }

            // An empty set list after loading shows the error if there is one, else a placeholder;
            // an error that arrives together with a non-empty list is not shown by this branch.
            uiState.sets.isEmpty() -> {
                Column(
                    Modifier
                        .align(Alignment.Center)
                        .padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = uiState.error ?: "套题正在准备中，敬请期待",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 14.sp,
                    )
                    Spacer(Modifier.height(16.dp))
                    BottomBarComposables.Back("返回", onBack = onBack)
                }
            }

            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp, 4.dp, 16.dp, 24.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // The holder itself, not the unwrapped value, is handed to the row builder,
                    // together with the pending-set state, which it receives unchanged.
                    liukSetItems(uiStateHolder, onStartSet, onViewResult, pendingSet)
                }
            }
        }
    }
}
