/*
 * Supplies composable content for several screens through one class that takes a parameter, a
 * Composer and an int, and picks what to draw from kind. Invoke hands the composer to runWith,
 * which runs the private content function. Content casts the held State's value to the UI state
 * its branch expects and reads it. Depending on kind, it draws an article or a loading indicator,
 * a share page, a countdown chip, a progress subtitle, or one of two verification-code labels.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obberel.ilrtimer.ui.auth.AuthUiState
import components.ArticleBody
import components.LoadingIndicator
import app.galvilio.ui.LiukHomeUiState
import liuk.LiukMockExamUiState
import app.galvilio.ui.LiukSetsUiState
import app.compose.support.UiSupportUtils
import androidx.compose.runtime.currentComposer
import minified.runWith
import pages.ShareArticlesPage
import theme.AccentColor

/** Composable content shared by several screens, selected by [kind]. */
class ScreenLambda(
    @JvmField val state: State<*>,
    @JvmField val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    /**
     * Reading state.value inside composition lets Compose recompose this content when the state
     * changes. A value of the wrong type throws ClassCastException.
     */
    @Composable
    private fun content(p1: Any?) {
        when (kind) {
            0 -> {
                val innerPadding = p1 as PaddingValues
                val uiState = state.value as ArticlesUiState
                // A null article is treated like loading, so the indicator stays until loading is
                // false and an article exists.
                if (uiState.loading || uiState.article == null) {
                    Box(
                        modifier = Modifier.fillMaxSize().padding(innerPadding),
                        contentAlignment = Alignment.Center,
                    ) {
                        LoadingIndicator(message = "加载中…")
                    }
                } else {
                    // Non-null here, because the null case took the first branch.
                    val article = uiState.article!!
                    // Theme colors reach ArticleBody as ARGB ints, and the background color is
                    // passed as ink.
                    val accent = MaterialTheme.colorScheme.onSurface.toArgb()
                    val surfaceEnd = MaterialTheme.colorScheme.onSurfaceVariant.toArgb()
                    val ink = MaterialTheme.colorScheme.background.toArgb()
                    // Components are weighted as stored by 0.2126, 0.7152 and 0.0722. White gives
                    // 1.0, so isInkDark is false, and black gives 0, so it is true. A mid gray
                    // summing to exactly 0.5 gives false because the test is strict.
                    val background = MaterialTheme.colorScheme.background
                    // Relative luminance of the background decides the dark rendering.
                    val isInkDark =
                        (
                            background.red * 0.2126f + background.green * 0.7152f + background.blue * 0.0722f
                        ) < 0.5f

                    ArticleBody(
                        article,
                        accent,
                        surfaceEnd,
                        ink,
                        isInkDark,
                        Modifier.fillMaxSize().padding(innerPadding),
                    )
                }
            }

            1 -> {
                val uiState = state.value as ArticlesUiState
                ShareArticlesPage(uiState.list)
            }

            2 -> {
                val uiState = state.value as LiukMockExamUiState
                // The composer is passed explicitly, with changed flags 0.
                UiSupportUtils.CountdownChip(uiState.remainingSeconds, 0, currentComposer)
            }

            3 -> {
                val uiState = state.value as LiukSetsUiState
                // A set counts as completed only when total is above 0 and attempted reaches
                // total. A set with total 0 never counts, while attempted above total still
                // counts. For example, sets at 20/20, 5/20 and 0/0 give completed 1.
                val completed = uiState.sets.count { (it.total > 0 && it.attempted >= it.total) }
                // Signed-in users see the set count and the completed count, so 3 sets with 1 done
                // gives "共 3 套 · 已完成 1 套". Other users see the set count followed by fixed text
                // instead.
                val subtitle =
                    if (uiState.isAuthenticated) {
                        "共 ${uiState.sets.size} 套 · 已完成 $completed 套"
                    } else {
                        "共 ${uiState.sets.size} 套 · 登录后同步进度"
                    }
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(vertical = 6.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                )
            }

            4 -> {
                val s = state.value as AuthUiState
                // With 30 seconds left this shows "30s 后可重发". At 0 or below it shows the fixed
                // label, and both are drawn in AccentColor.
                Text(
                    text = if (s.secondsLeft > 0) "${s.secondsLeft}s 后可重发" else "重新发送验证码",
                    color = AccentColor,
                )
            }

            else -> {
                // Any kind without its own branch lands here and shows only the seconds, such as
                // "30s", or the fixed label at 0 or below, in the default color.
                val s = state.value as AuthUiState
                Text(
                    text = if (s.secondsLeft > 0) "${s.secondsLeft}s" else "获取验证码",
                )
            }
        }
    }

    /**
     * Only kind 0 reads p1, as PaddingValues, and every other branch ignores it. P3 is never read.
     */
    override fun invoke(
        p1: Any?,
        p2: Composer,
        p3: Int,
    ) {
        // The content runs as a composable in the composer the caller hands in.
        @Suppress("UNCHECKED_CAST")
        runWith(p2) { content(p1) }
    }
}
