package app.compose.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.compose.viewModel
import app.galvilio.ui.ComposableLambdas
import app.galvilio.ui.ErrorCard
import app.galvilio.ui.ExamInfoCard
import app.galvilio.ui.PrCard
import app.galvilio.ui.SetsViewModel
import app.ui.screens.UiUtils
import com.obberel.ilrtimer.ILRApp
import liuk.LiukComposableLambdas

/**
 * The Exam tab: the Life in the UK home. For a signed-in user the stats and the recent mock exams,
 * for a guest the sign-in prompt; then practice (the filter, wrong answers, favourites), the mock
 * exam and its sets, and the official resources.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LiukHomeScreen(
    padding: PaddingValues,
    isAuthenticated: Boolean,
    onStartPractice: (String, Int?) -> Unit,
    onOpenPracticeFilter: () -> Unit,
    onOpenReview: (String) -> Unit,
    onStartMock: () -> Unit,
    onOpenExamResult: (String) -> Unit,
    onLogin: () -> Unit,
    onOpenSets: () -> Unit,
    onStartSet: (Int) -> Unit,
    onOpenOfficialResources: () -> Unit,
    viewModel: SetsViewModel? = null,
) {
    val model = viewModel ?: viewModel {
        val app = this[APPLICATION_KEY] as ILRApp
        SetsViewModel(app.container.liukRepository, app.container.settingsStore)
    }
    val state by model.uiState.collectAsState()
    val stats = state.stats
    val label = { content: Any -> content as @Composable () -> Unit }
    LazyColumn(
        Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { label(ComposableLambdas.homeTitle)() }
        state.error?.let { item { ErrorCard(it) } }
        item { ValueDecoder.StatsHeroCard(stats, state.meta?.totalQuestions ?: 0, isAuthenticated, onLogin) }
        item {
            if (isAuthenticated && stats != null) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    Text("错题", Modifier.clickable { onOpenReview("wrong") })
                    Text("收藏", Modifier.clickable { onOpenReview("favorites") })
                }
            } else {
                Row {
                    (LiukComposableLambdas.guestModeNotice as @Composable RowScope.() -> Unit)(this)
                }
                TextButton(onClick = onLogin, content = LiukComposableLambdas.loginLabel as @Composable RowScope.() -> Unit)
            }
        }
        item { (LiukComposableLambdas.practiceSectionTitle as @Composable RowScope.() -> Unit).let { Row { it() } } }
        item { PrCard(onClick = onOpenPracticeFilter) { label(ComposableLambdas.startPracticeButton)() } }
        items(state.meta?.chapters.orEmpty()) { chapter ->
            PrCard(onClick = { onStartPractice("random", chapter.chapter) }) { Text("第${chapter.chapter}章  共 ${chapter.count} 题") }
        }
        item { (LiukComposableLambdas.mockExamSectionTitle as @Composable RowScope.() -> Unit).let { Row { it() } } }
        item {
            PrCard(onClick = onStartMock) {
                Text("Life in the UK Test")
                // The exam's facts as the meta gives them: questions, minutes, pass mark and fee.
                state.meta?.exam?.let { ExamInfoCard(it.questionCount, it.timeLimitSeconds / 60, it.passMark, it.passMark * 100 / it.questionCount, it.fee.orEmpty())() }
            }
        }
        item { PrCard(onClick = onOpenSets) { label(ComposableLambdas.setsTitle)() } }
        items(state.meta?.sets.orEmpty()) { set ->
            ValueDecoder.SetPreviewCard(set.setNo, set.count, stats?.perSet?.find { it.setNo == set.setNo }?.attempted ?: 0) { onStartSet(set.setNo) }
        }
        items(state.recentExams) { exam ->
            PrCard(onClick = { onOpenExamResult(exam.id) }) {
                Text("${exam.correctCount ?: 0}/${exam.questionCount ?: 0}  ${exam.completedAt.orEmpty()}")
            }
        }
        item { (LiukComposableLambdas.officialResourcesSectionTitle as @Composable RowScope.() -> Unit).let { Row { it() } } }
        item { PrCard(onClick = onOpenOfficialResources) { label(ComposableLambdas.officialResourcesItem)() } }
    }
}
