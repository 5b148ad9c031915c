package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.compose.viewModel
import app.galvilio.ui.ComposableLambdas
import app.galvilio.ui.DialogLambda
import androidx.compose.runtime.currentComposer
import app.galvilio.ui.LiukHomeViewModel
import app.galvilio.ui.QuestionItemRenderer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import app.ui.lambdas.lazyItem
import app.galvilio.ui.ExamActionFunction
import app.galvilio.ui.PracticeLessonLambda
import app.galvilio.ui.ScreenTopBar
import app.galvilio.ui.SessionSummaryDialog
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.ui.liuk.LiukPracticeMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import liuk.LiukComposableLambdas

/**
 * A practice session of [mode] (a practice mode, or "set" with [setNo]), optionally within
 * [chapter]: one question at a time, graded on answering, with its explanation; leaving after an
 * answer shows the session summary.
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
    val state by viewModel.uiState.collectAsState()
    val question = state.queue.getOrNull(state.index)
    val onBack = { viewModel.skipIfUnanswered(exitPractice) }

    // The question's clock runs until it is answered, and stands still while its chip pauses it.
    LaunchedEffect(question?.id, state.showResult) {
        while (question != null && !state.showResult) {
            delay(1000)
            viewModel.uiState.update { if (!it.timerRunning) it else it.copy(timerSeconds = it.timerSeconds + 1, sessionSeconds = it.sessionSeconds + 1) }
        }
    }

    Scaffold(
        topBar = { ScreenTopBar(LiukPracticeMode.entries.find { it.apiValue == mode }?.label ?: "练习", onBack) },
    ) { padding ->
        // The practice question view: the card, its options (QuestionItemRenderer), and once
        // answered the result banner, the explanation and the way on.
        LazyColumn(
            Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (question == null) {
                item { Text(state.error ?: "暂无题目") }
                return@LazyColumn
            }
            item(content = lazyItem(PracticeLessonLambda(state, question, { ExamActionFunction(1, viewModel)() }, { ExamActionFunction(2, viewModel)() })))
            item { UiUtils.questionCard(state, question) }
            items(question.options.size, itemContent = lazyItem(QuestionItemRenderer(question, state, { key: String -> selectOption(viewModel, key) }, 0)))
            if (state.showResult) {
                item { UiUtils.resultBanner(state.isCorrect, question.correctAnswers.orEmpty(), state.timerSeconds, state) }
                item { UiUtils.liukExplanationCard(question.explanation, question.translation?.explanation, state.contentLang, state.displayMode) }
                item { Button(onClick = { next(viewModel) }, modifier = Modifier.fillMaxWidth(), content = LiukComposableLambdas.practiceContinueLabel as @Composable RowScope.() -> Unit) }
            }
        }
    }

    if (state.showSummary) {
        val accuracy = if (state.sessionAnswered > 0) state.sessionCorrect * 100 / state.sessionAnswered else 0
        AlertDialog(
            onDismissRequest = { viewModel.uiState.update { it.copy(showSummary = false) } },
            text = { SessionSummaryDialog(state.finished, state.sessionAnswered, state.sessionCorrect, accuracy, state.sessionSeconds)() },
            confirmButton = { TextButton(onClick = exitPractice, content = LiukComposableLambdas.practiceExitLabel as @Composable RowScope.() -> Unit) },
            // The lowered dismiss button: continue practising, not offered once the session is finished.
            dismissButton = { DialogLambda(state.finished, { viewModel.uiState.update { it.copy(showSummary = false) } }, 0).invoke(currentComposer, 0) },
        )
    }
}

/**
 * Picks [key] on the current question: a multi-choice question toggles it, holds at most two and is
 * graded at two; any other question takes it alone and is graded at once. An answered question
 * takes no more picks.
 */
private fun selectOption(viewModel: LiukHomeViewModel, key: String) {
    val state = viewModel.uiState.value
    if (state.showResult) return
    val question = state.queue.getOrNull(state.index) ?: return
    if (question.isMultiChoice()) {
        val picked = if (key in state.selected) state.selected - key else if (state.selected.size >= 2) return else state.selected + key
        viewModel.uiState.update { it.copy(selected = picked) }
        if (picked.size == 2) viewModel.submitAnswer()
    } else {
        viewModel.uiState.update { it.copy(selected = setOf(key)) }
        viewModel.submitAnswer()
    }
}

// The next question; after the last one the session is finished and its summary shows.
private fun next(viewModel: LiukHomeViewModel) {
    viewModel.uiState.update {
        if (it.index + 1 < it.queue.size) {
            it.copy(index = it.index + 1, selected = emptySet(), showResult = false, isCorrect = false, timerSeconds = 0, timerRunning = true)
        } else {
            it.copy(finished = true, showSummary = true)
        }
    }
}
