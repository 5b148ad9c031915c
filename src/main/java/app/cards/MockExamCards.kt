package app.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obberel.ilrtimer.domain.model.LiukMockExamSummary
import minified.runWith

/** The Life in the UK home's mock exam cards, called in their lowered form (arguments, composer, changed flags). */
object MockExamCards {
    /** A recent mock exam: its score and the day it was handed in; a tap runs [onClick] (its result). */
    @JvmStatic
    fun mockExamSummaryCard(summary: LiukMockExamSummary, onClick: () -> Unit, composer: Composer, changed: Int) = runWith(composer) {
        Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
            Text("${summary.correctCount ?: 0}/${summary.questionCount ?: 0}  ${summary.completedAt.orEmpty().take(10)}", Modifier.padding(12.dp))
        }
    }
}
