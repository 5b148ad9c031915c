package app.ui.screens

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.galvilio.ui.ComposeScreenLambda
import app.galvilio.ui.LiukReviewViewModel
import app.galvilio.ui.ReviewScreenContent
import app.galvilio.ui.ViewModelInitializer

/**
 * The review of [dataType] ("wrong" or "favorites"): the review top bar (ReviewScreenContent) over the review
 * body (ComposeScreenLambda 0): the list of the loaded questions, or the chosen one alone.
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
    Scaffold(
        topBar = {
            val title = if (dataType == "favorites") "收藏" else "错题"
            ReviewScreenContent(false, title, uiState, viewModel, v4.a_2 { exitMistakeCollection() }).invoke(currentComposer, 0)
        },
    ) { padding ->
        ComposeScreenLambda(0, viewModel, uiState, dataType, uiState.value.selectedIndex != null)(padding)
    }
}
