package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.galvilio.ui.ComposableLambdas
import app.galvilio.ui.LiukReviewViewModel
import app.galvilio.ui.LoadingBox
import app.galvilio.ui.QuestionBody
import app.galvilio.ui.ReviewScreenContent
import app.galvilio.ui.ViewModelInitializer
import app.ui.coroutines.CallbackAdapter
import app.ui.lambdas.ScreenLambda2

/**
 * The review list of [dataType] ("wrong" or "favorites"): each question with the answer last given
 * and the right one; the next page loads when the list reaches its end.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TypeSelectionScreen(
    dataType: String,
    exitMistakeCollection: () -> Unit,
) {
    val viewModel: LiukReviewViewModel = viewModel(key = "liuk_review/$dataType") {
        ViewModelInitializer(ViewModelInitializer.Kind.Review, dataType)(this) as LiukReviewViewModel
    }
    val uiState = viewModel.uiState.collectAsState()
    val state by uiState
    // The view model's setDisplayMode, as the compiler's reference to it (CallbackAdapter kind 10).
    val onDisplayModeChange = remember(viewModel) { CallbackAdapter(1, viewModel, LiukReviewViewModel::class.java, "setDisplayMode", "", 0, 10) }
    Scaffold(
        topBar = {
            val title = if (dataType == "favorites") "收藏" else "错题"
            ReviewScreenContent(false, title, uiState, viewModel, v4.a_2 { exitMistakeCollection() }).invoke(currentComposer, 0)
        },
    ) { padding ->
        when {
            state.isLoading -> LoadingBox()
            state.error != null && state.items.isEmpty() -> Column(Modifier.padding(padding).padding(32.dp)) {
                Text(state.error ?: "加载失败")
                TextButton(onClick = { viewModel.loadReviews(true) }) { Text("重试") }
            }
            state.items.isEmpty() -> Column(Modifier.padding(padding).padding(32.dp)) {
                Text(if (dataType == "favorites") "还没有收藏的题目" else "暂无错题，继续保持！")
            }
            else -> LazyColumn(
                Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                item { ScreenLambda2(14, state, onDisplayModeChange)(this) }
                itemsIndexed(state.items) { index, question ->
                    if (index == state.items.lastIndex) LaunchedEffect(index) { viewModel.loadReviews(false) }
                    Card {
                        Column(Modifier.padding(16.dp)) {
                            Text("${index + 1}/${state.total}")
                            QuestionBody(
                                question = question,
                                contentLang = state.contentLang.orEmpty(),
                                displayMode = state.displayMode,
                                selected = (question.lastAnswer ?: question.userAnswer).orEmpty().map { it.toString() }.toSet(),
                                showResult = true,
                                twoOptionsHint = ComposableLambdas.reviewTwoOptionsLabel as @Composable () -> Unit,
                                onSelect = {},
                            )
                        }
                    }
                }
            }
        }
    }
}
