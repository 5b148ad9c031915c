package app.ui.liuk

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.galvilio.ui.LiukHomeUiState
import app.galvilio.ui.LiukPracticeUiState
import app.galvilio.ui.LiukReviewUiState
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode

// app.ui.liuk names that app.ui.lambdas.ScreenLambda2 imports: the LIUK view models and states under these names, and the small pieces it shows.

typealias ExamResultViewModel = app.galvilio.ui.PracticeViewModel
typealias PracticeFilterViewModel = app.galvilio.ui.LiukPracticeViewModel
typealias PracticeUiState = LiukPracticeUiState
typealias ReviewUiState = LiukReviewUiState

/** [text] with a chip row to pick how the question language is shown. */
@Composable
fun LanguageModeText(text: String, displayMode: LanguageDisplayMode, onDisplayModeChange: (LanguageDisplayMode) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (mode in LanguageDisplayMode.entries) {
                FilterChip(selected = mode == displayMode, onClick = { onDisplayModeChange(mode) }, label = { Text(mode.storageKey) })
            }
        }
        Text(text, style = MaterialTheme.typography.bodyLarge)
    }
}

/** Body of the LIUK home card: answered correctly of attempted. */
class LiukHomeCardContent(val onAction: Function2<*, *, *>, val state: State<*>, val kind: Int) {
    @Composable
    operator fun invoke(scope: Any?) {
        val home = state.value as LiukHomeUiState
        val stats = home.stats
        Text(if (stats == null) "" else "${stats.correct} / ${stats.attempted}", fontWeight = FontWeight.Medium, modifier = Modifier.fillMaxWidth())
    }
}
