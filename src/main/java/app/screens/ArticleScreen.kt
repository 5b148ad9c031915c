package app.screens

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.compose.ArticlesViewModel
import app.ui.compose.ComposeLambda
import app.ui.compose.ScreenLambda
import com.obberel.ilrtimer.domain.model.AppLanguage
import minified.body

/**
 * The article route (article/{slugOrId}): opens the article in [language] and shows its title and
 * body, with a back button calling [onNavigateUp]. Until the article is there, a loading indicator.
 */
@Composable
fun ArticleScreen(
    slugOrId: String,
    language: AppLanguage,
    onNavigateUp: () -> Unit,
    viewModel: ArticlesViewModel = viewModel(factory = ArticlesViewModel.Factory),
) {
    val state = viewModel.uiState.collectAsState()
    LaunchedEffect(slugOrId, language) {
        viewModel.open(slugOrId, language)
    }
    // The top bar is ComposeLambda kind 0 (the article's title, ScreenContentLambda 0, and back, ComposableLambdaWrapper 0);
    // the body is ScreenLambda kind 0 (loading, then the article's ArticleBody).
    Scaffold(topBar = body(ComposeLambda(0, state, onNavigateUp))) { innerPadding ->
        ScreenLambda(state, 0)(innerPadding, currentComposer, 0)
    }
}

/** The article route's call (RouteContentFactory), lowered: [ArticleScreen] in [composer], its view model the default when [viewModel] is null. */
fun ArticleScreen(slugOrId: String, language: AppLanguage, onNavigateUp: () -> Unit, viewModel: ArticlesViewModel?, composer: Composer, changed: Int) =
    (@Composable { if (viewModel == null) ArticleScreen(slugOrId, language, onNavigateUp) else ArticleScreen(slugOrId, language, onNavigateUp, viewModel) } as (Composer, Int) -> Unit)(composer, 0)
