package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.compose.ArticleDetailLambdas
import app.ui.compose.ArticlesViewModel
import com.obberel.ilrtimer.domain.model.AppLanguage
import components.ArticleBody
import components.LoadingIndicator

/**
 * The article route (article/{slugOrId}): opens the article in [language] and shows its title and
 * body, with a back button calling [onNavigateUp]. Until the article is there, a loading indicator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArticleScreen(
    slugOrId: String,
    language: AppLanguage,
    onNavigateUp: () -> Unit,
    viewModel: ArticlesViewModel = viewModel(factory = ArticlesViewModel.Factory),
) {
    val uiState by viewModel.uiState.collectAsState()
    LaunchedEffect(slugOrId, language) {
        viewModel.open(slugOrId, language)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = uiState.article?.title ?: "\u6587\u7ae0",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateUp, content = ArticleDetailLambdas.articleDetailLambda as @Composable () -> Unit)
                },
            )
        },
    ) { innerPadding ->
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
