package app.ui.viewmodel

import app.galvilio.ui.MockExamViewModel
import com.obberel.ilrtimer.domain.model.LiukQuestion
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends a mock-exam answer (app/compose/ComposeLambda kind 12): [userAnswer] for [question] in
 * exam [sessionId], with the seconds spent on the question. A failed upload is dropped.
 */
class Pipeline(
    private val viewModel: MockExamViewModel,
    private val sessionId: String,
    private val question: LiukQuestion,
    private val userAnswer: String,
    private val continuation: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.getRepo().answerMock(sessionId, question, userAnswer, viewModel.elapsedSeconds(question.id)) }
    }
}
