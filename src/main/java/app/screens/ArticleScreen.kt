package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.compose.ArticlesViewModel
import app.ui.compose.ComposeLambda
import com.obberel.ilrtimer.domain.model.AppLanguage
import components.ArticleBody
import components.LoadingIndicator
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
    val uiState by state
    LaunchedEffect(slugOrId, language) {
        viewModel.open(slugOrId, language)
    }
    // The top bar is ComposeLambda kind 0 (the article's title, ScreenContentLambda 0, and back, ComposableLambdaWrapper 0).
    Scaffold(topBar = body(ComposeLambda(0, state, onNavigateUp))) { innerPadding ->
        val article = uiState.article
        if (uiState.loading || article == null) {
            Box(modifier = Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) {
                LoadingIndicator(message = "加载中…")
            }
        } else {
            val background = MaterialTheme.colorScheme.background
            ArticleBody(
                article,
                MaterialTheme.colorScheme.onSurface.toArgb(),
                MaterialTheme.colorScheme.onSurfaceVariant.toArgb(),
                background.toArgb(),
                (background.red * 0.2126f + background.green * 0.7152f + background.blue * 0.0722f) < 0.5f,
                Modifier.fillMaxSize().padding(innerPadding),
            )
        }
    }
}
