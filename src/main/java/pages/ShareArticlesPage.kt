/*
 * Lays out the articles in one column with 16dp padding. Each article shows its title in
 * titleMedium, and its summary in bodySmall when there is one. An empty list gives an empty
 * column.
 */
package pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obberel.ilrtimer.domain.model.BlogArticleSummary

/** The articles as a page of titles with their summaries (ScreenLambda kind 1). */
@Composable
fun ShareArticlesPage(articles: List<BlogArticleSummary>) {
    Column(modifier = Modifier.padding(16.dp)) {
        articles.forEach { article ->
            Text(text = article.title, style = MaterialTheme.typography.titleMedium)
            // A null summary adds no line, so that article shows its title alone.
            article.summary?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
