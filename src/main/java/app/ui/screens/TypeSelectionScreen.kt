package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.galvilio.ui.LiukReviewViewModel
import app.galvilio.ui.LoadingBox
import app.galvilio.ui.ReviewPager
import app.galvilio.ui.ReviewScreenContent
import app.galvilio.ui.ToggleFlagAction
import app.galvilio.ui.ViewModelInitializer

/**
 * The review of [dataType] ("wrong" or "favorites"): the review pager over the loaded questions,
 * each with the answer last given and the right one.
 */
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
    Scaffold(
        topBar = {
            val title = if (dataType == "favorites") "收藏" else "错题"
            ReviewScreenContent(false, title, uiState, viewModel, v4.a_2 { exitMistakeCollection() }).invoke(currentComposer, 0)
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            when {
                state.isLoading -> LoadingBox()
                state.error != null && state.items.isEmpty() -> Column(Modifier.padding(32.dp)) {
                    Text(state.error ?: "加载失败")
                    TextButton(onClick = { ToggleFlagAction(viewModel, 0).invoke() }) { Text("重试") }
                }
                state.items.isEmpty() -> Column(Modifier.padding(32.dp)) {
                    Text(if (dataType == "favorites") "还没有收藏的题目" else "暂无错题，继续保持！")
                }
                else -> ReviewPager(state, viewModel::selectIndex, viewModel::next)
            }
        }
    }
}
