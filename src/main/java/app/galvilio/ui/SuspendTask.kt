package app.galvilio.ui

import E.j
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Suspend block shared by several call sites; [kind] selects which body runs.
 * [receiver] and [arg] are the values the block captured, [input] is the value it is invoked with.
 */
class SuspendTask(
    private val receiver: Any?,
    private val arg: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver null, so use this only for kinds that read nothing but arg and input.
     */
    constructor(arg: Any?, kind: Int) : this(null, arg, kind)

    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Moves the pager one page ahead, never past the last question.
                val pager = receiver as E.e_2
                // With 10 questions lastIndex is 9, so from page 9 the target stays 9 instead of
                // 10.
                var nextPage = pager.j() + 1
                val lastIndex = ((arg as State<*>).value as MockExamUiState).questions.size - 1
                if (nextPage > lastIndex) nextPage = lastIndex
                E.C_2.g(pager, nextPage)
                return Unit
            }
            1 -> {
                // Clears the notice after it has been shown for 2.5 seconds.
                if (((arg as State<*>).value as PracticeFilterUiState).notice == null) return Unit
                delay(2500L)
                (receiver as LiukPracticeViewModel).mutableState.update { it.copy(notice = null) }
                return Unit
            }
            2 -> {
                // Clears the notice after it has been shown for 2.5 seconds.
                if (((arg as State<*>).value as ExamUiState).notice == null) return Unit
                delay(2500L)
                (receiver as ExamViewModel).mutableState.update { it.copy(notice = null) }
                return Unit
            }
            // Kinds 3 and up are library copies (SuspendTaskLibraryInternals.kt): here they do nothing.
            else -> return Unit
        }
    }
}
