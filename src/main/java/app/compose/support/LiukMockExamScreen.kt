package app.compose.support

import R.g3_2
import app.serialization.DispatchingLambda
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.compose.viewModel
import app.galvilio.ui.ComposableLambdas
import app.galvilio.ui.ErrorCard
import app.galvilio.ui.LiukScreenLambdas
import app.galvilio.ui.LoadingBox
import app.galvilio.ui.MockExamContent
import app.galvilio.ui.MockExamLambda
import app.galvilio.ui.MockExamViewModel
import app.galvilio.ui.ExamListContent
import app.ui.lambdas.ScreenContentLambda4
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.LiukQuestion

/**
 * The mock exam: its title, exit and countdown in the top bar, one question a page, the answered
 * count and the paging and submit controls in the bottom bar; the exit and submit confirmations are
 * dialogs. A submitted exam hands its id to [onExamFinished].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LiukMockExamScreen(
    onBack: () -> Unit,
    onExamFinished: (String) -> Unit,
    setNo: Int?,
) {
    val viewModel: MockExamViewModel = viewModel(key = "liuk_mock_exam/$setNo") {
        val app = this[APPLICATION_KEY] as ILRApp
        MockExamViewModel(app, app.container.repository, setNo)
    }
    val uiState = viewModel.uiStateFlow.collectAsState()
    val state = uiState.value
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState { uiState.value.questions.size }

    LaunchedEffect(pagerState.currentPage) {
        viewModel.setCurrentPage(pagerState.currentPage)
    }
    LaunchedEffect(state.completedExamId) {
        state.completedExamId?.let(onExamFinished)
    }

    Scaffold(
        // The first commit's top bar (ScreenContentLambda4 kind 7): 第 N 套模考, the exit icon, the countdown chip.
        topBar = { ScreenContentLambda4(setNo, viewModel, uiState, 7)(currentComposer, 0) },
        bottomBar = { MockExamLambda(uiState, scope, pagerState, viewModel)() },
    ) { padding ->
        when {
            state.isLoading -> LoadingBox()
            state.questions.isEmpty() -> Column(Modifier.padding(padding).padding(16.dp)) { ErrorCard(state.error.orEmpty()) }
            // Each page is the first commit's ExamListContent kind 1 (the question card and its options).
            else -> HorizontalPager(pagerState, Modifier.fillMaxSize().padding(padding)) { page ->
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) { ExamListContent(1, viewModel, uiState)(this, page) }
            }
        }
    }

    if (state.submitting) {
        AlertDialog(onDismissRequest = {}, confirmButton = {}, text = LiukScreenLambdas.emptyContent as @Composable () -> Unit)
    }
    if (state.showExitConfirm) {
        AlertDialog(
            onDismissRequest = viewModel::dismissExitConfirm,
            title = ComposableLambdas.exitExamPrompt as @Composable () -> Unit,
            text = ComposableLambdas.unsubmittedWarning as @Composable () -> Unit,
            // Leaving: the confirm closes and the route is left (DispatchingLambda kind 12).
            confirmButton = { g3_2.k(DispatchingLambda(12, viewModel, onBack), null, false, null, null, null, LiukScreenLambdas.headerContent, currentComposer, 805306368, 510) },
            dismissButton = { MockExamContent(viewModel, 0).invoke(currentComposer, 0) },
        )
    }
    if (state.showSubmitConfirm) {
        AlertDialog(
            onDismissRequest = viewModel::dismissSubmitConfirm,
            title = ComposableLambdas.confirmSubmitPrompt as @Composable () -> Unit,
            confirmButton = { MockExamContent(viewModel, 2).invoke(currentComposer, 0) },
            dismissButton = { MockExamContent(viewModel, 3).invoke(currentComposer, 0) },
        )
    }
}

