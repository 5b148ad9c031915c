package components

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.compose.WebContentUpdater
import app.ui.compose.WebViewFactory
import com.obberel.ilrtimer.domain.model.BlogArticle

/**
 * The article's HTML in a WebView, in the screen's colours: [textColor] for the text,
 * [secondaryColor] for links, [backgroundColor] behind it; [isDark] picks the dark rendering.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ArticleBody(
    article: BlogArticle,
    textColor: Int,
    secondaryColor: Int,
    backgroundColor: Int,
    isDark: Boolean,
    modifier: Modifier,
) {
    val html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><style>" +
        ":root{color-scheme:${if (isDark) "dark" else "light"}}" +
        "body{color:${cssColor(textColor)};background:${cssColor(backgroundColor)}}" +
        "a{color:${cssColor(secondaryColor)}}</style></head><body>${article.content}</body></html>"
    AndroidView(
        factory = WebViewFactory(backgroundColor),
        modifier = modifier,
        update = WebContentUpdater(backgroundColor, 0, html) as (WebView) -> Unit,
    )
}

// An ARGB colour as CSS #rrggbb.
private fun cssColor(argb: Int): String = String.format("#%06x", argb and 0xFFFFFF)
