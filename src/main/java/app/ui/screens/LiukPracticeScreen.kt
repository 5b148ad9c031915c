package app.ui.screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.ComposeLambda
import app.galvilio.ui.DialogLambda
import app.galvilio.ui.LabelLambda
import app.galvilio.ui.LiukLanguageDialog
import app.galvilio.ui.LiukHomeViewModel
import app.galvilio.ui.LiukPracticeContent
import app.galvilio.ui.SessionSummaryDialog
import app.galvilio.ui.SuspendTask
import app.family.ui.ScreenLambda2
import app.ui.compose.ComposableLambdaWrapper
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.ui.liuk.LiukPracticeMode
import app.galvilio.ui.runTimer
import kotlinx.coroutines.flow.update

/**
 * A practice session of [mode] (a practice mode, or "set" with [setNo]), optionally within
 * [chapter]: one question at a time, graded on answering, with its explanation; leaving after an
 * answer shows the session summary. The top bar's 题目语言 icon opens the content language choice.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun liukPracticeScreen(
    mode: String,
    chapter: Int?,
    exitPractice: () -> Unit,
    setNo: Int?,
) {
    val viewModel: LiukHomeViewModel = viewModel(key = "liuk_practice/$mode/$chapter/$setNo") {
        val app = this[APPLICATION_KEY] as ILRApp
        LiukHomeViewModel(app, app.container.repository, app.container.settingsStore, mode, chapter, setNo)
    }
    val uiState = viewModel.uiState.collectAsState()
    val state by uiState
    val onBack = { viewModel.skipIfUnanswered(exitPractice) }
    val showLanguages = remember { mutableStateOf(false) }
    val poolLabel = LiukPracticeMode.entries.find { it.apiValue == mode }?.label ?: "练习"

    // The question's clock (the first commit's runTimer) ticks while it runs: until the answer, not while its chip pauses it.
    LaunchedEffect(viewModel) { runTimer(viewModel) }
    // The meta's languages, which the language list offers besides English.
    LaunchedEffect(viewModel) {
        runCatching { viewModel.repository.fetchMeta() }.getOrNull()?.let { meta -> viewModel.uiState.update { it.copy(availableLanguages = meta.availableLanguages) } }
    }
    // A notice (e.g. 收藏 signed out) goes after 2.5 seconds.
    LaunchedEffect(state.notice) { SuspendTask(viewModel, uiState, 2).invoke(this) }

    Scaffold(
        // The first commit's practice top bar: the pool's name, 退出 (skips an unanswered question, then
        // leaves) and the 题目语言 icon that opens the language choice.
        topBar = { ScreenLambda2(poolLabel, viewModel, exitPractice, showLanguages).invoke(currentComposer, 0) },
    ) { padding ->
        LiukPracticeContent(padding, uiState, poolLabel, state.totalAvailable.takeIf { it > 0 }, onBack, viewModel)
    }

    if (showLanguages.value) {
        // The first commit's LiukLanguageDialog: English and the meta's languages. Picking one stores it
        // and fetches the queued questions again in it (ComposeLambda kind 14).
        val onSelect = remember(viewModel) { ComposeLambda(14, viewModel, showLanguages) }
        LiukLanguageDialog(state.contentLang, state.availableLanguages, { code -> onSelect(code) }, { showLanguages.value = false })
    }

    if (state.showSummary) {
        val accuracy = if (state.sessionAnswered > 0) state.sessionCorrect * 100 / state.sessionAnswered else 0
        AlertDialog(
            onDismissRequest = { viewModel.uiState.update { it.copy(showSummary = false) } },
            title = { LabelLambda(0, state.finished).invoke(currentComposer, 0) },
            text = { SessionSummaryDialog(state.finished, state.sessionAnswered, state.sessionCorrect, accuracy, state.sessionSeconds)() },
            confirmButton = { ComposableLambdaWrapper(23, exitPractice).invoke(currentComposer, 0) },
            // The lowered dismiss button: continue practising, not offered once the session is finished.
            dismissButton = { DialogLambda(state.finished, { viewModel.uiState.update { it.copy(showSummary = false) } }, 0).invoke(currentComposer, 0) },
        )
    }
}
