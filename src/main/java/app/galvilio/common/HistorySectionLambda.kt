package app.galvilio.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import app.galvilio.ui.ExamInfoCard
import app.galvilio.ui.LiukHomeUiState
import app.galvilio.ui.PrCard

/**
 * The mock exam: its card with the exam's facts from the meta starts one ([onStart]), then the
 * recent exams, each opening its result ([onOpen] gets the exam's id).
 */
@Suppress("UNCHECKED_CAST")
fun HistorySectionLambda(kind: Int, onStart: () -> Unit, state: State<LiukHomeUiState>, onOpen: Function1<*, *>, expanded: Boolean): @Composable LazyItemScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        PrCard(onClick = onStart) {
            Text("Life in the UK Test")
            state.value.meta?.exam?.let { ExamInfoCard(it.questionCount, it.timeLimitSeconds / 60, it.passMark, it.passMark * 100 / it.questionCount, it.fee.orEmpty())() }
        }
        state.value.recentExams.forEach { exam ->
            PrCard(onClick = { (onOpen as (String) -> Unit)(exam.id) }) {
                Text("${exam.correctCount ?: 0}/${exam.questionCount ?: 0}  ${exam.completedAt.orEmpty()}")
            }
        }
    }
}
