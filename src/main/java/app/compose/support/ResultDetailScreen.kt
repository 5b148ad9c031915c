package app.compose.support

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.family.ui.LiukPracticeFilterContent
import app.galvilio.ui.LiukPracticeViewModel
import app.galvilio.ui.LiukScreenContent
import app.serialization.DispatchingLambda
import app.ui.compose.ComposableLambdaWrapper

/**
 * The practice filter (liuk_practice_filter): its top bar (ComposableLambdaWrapper 22, back = [onRetry]), the
 * chapters and modes (LiukPracticeFilterContent; a guest's 去登录 = [onSettingsClick]) and the count with
 * 开始练习 below (LiukScreenContent 2), which hands the mode and chapter to [onPermissionDenied] (DispatchingLambda 16).
 */
@Composable
fun ResultDetailScreen(
    onRetry: () -> Unit,
    onPermissionDenied: (String, Int?) -> Unit,
    onSettingsClick: () -> Unit,
) {
    val viewModel: LiukPracticeViewModel = viewModel(factory = LiukPracticeViewModel.FACTORY)
    val state = viewModel.state.collectAsState()
    Scaffold(
        topBar = { ComposableLambdaWrapper(22, onRetry)(currentComposer, 0) },
        bottomBar = { LiukScreenContent({ _, _ -> DispatchingLambda(16, onPermissionDenied, state)() }, state, 2)() },
    ) { padding ->
        LiukPracticeFilterContent(padding, state, viewModel, onSettingsClick)
    }
}
