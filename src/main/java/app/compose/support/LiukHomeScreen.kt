package app.compose.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.galvilio.ui.LiukHomeScaffoldLambda
import app.galvilio.ui.SetsViewModel
import app.ui.compose.ValueMapperLambda

/**
 * The Exam tab: the Life in the UK home. The stats (or, for a guest, the sign-in prompt), then
 * practice (the filter, the chapters, the sets, wrong answers and favourites), the mock exam and
 * its recent results, and the official resources: the list of [LiukHomeScaffoldLambda].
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
    val model = viewModel ?: viewModel(initializer = ValueMapperLambda(22) as CreationExtras.() -> SetsViewModel)
    val state = model.uiState.collectAsState()
    // Each time the home is shown again (back from a practice or a mock, or from another tab) the
    // stats and the recent exams reload.
    LaunchedEffect(model) { model.refresh() }
    Scaffold { innerPadding ->
        LiukHomeScaffoldLambda(
            padding, state, isAuthenticated, onLogin, onOpenPracticeFilter, onStartPractice, onOpenSets, onStartSet,
            onOpenReview, onStartMock, onOpenExamResult, onOpenOfficialResources,
        )(innerPadding)
    }
}
