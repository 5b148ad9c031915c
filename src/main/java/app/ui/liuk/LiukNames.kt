package app.ui.liuk

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import app.galvilio.ui.LanguageDisplayModeSelector
import app.galvilio.ui.LiukHomeUiState
import app.galvilio.ui.LiukPracticeUiState
import app.galvilio.ui.LiukReviewUiState
import app.ilr.LanguagePrefs
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode

// app.ui.liuk names that app.ui.lambdas.ScreenLambda2 imports: the LIUK view models and states under these names, and the small pieces it shows.

typealias ExamResultViewModel = app.galvilio.ui.PracticeViewModel
typealias PracticeFilterViewModel = app.galvilio.ui.LiukPracticeViewModel
typealias PracticeUiState = LiukPracticeUiState
typealias ReviewUiState = LiukReviewUiState

/**
 * The display-mode chips that ScreenLambda2 draws over a question: the first commit's
 * [LanguageDisplayModeSelector] for the stored content language. The question's card draws the
 * question, so [text] is not drawn again.
 */
@Composable
fun LanguageModeText(text: String, displayMode: LanguageDisplayMode, onDisplayModeChange: (LanguageDisplayMode) -> Unit) =
    LanguageDisplayModeSelector(LanguagePrefs.getContentLanguage(LocalContext.current), displayMode, onDisplayModeChange)

/** Body of the LIUK home card: answered correctly of attempted. */
class LiukHomeCardContent(val onAction: Function2<*, *, *>, val state: State<*>, val kind: Int) {
    @Composable
    operator fun invoke(scope: Any?) {
        val home = state.value as LiukHomeUiState
        val stats = home.stats
        Text(if (stats == null) "" else "${stats.correct} / ${stats.attempted}", fontWeight = FontWeight.Medium, modifier = Modifier.fillMaxWidth())
    }
}
