/*
 * Runs one of four suspend actions, chosen by the private branch number. Each public constructor
 * fixes that number and decides how its arguments fill the shared owner, subject, dragging and
 * payload fields. The same Boolean slot means release-versus-cancel for presses, the end value for
 * the animation, the flag passed to setGrantDate, and the requested favorite state. Branch 0 ends
 * the press that StateSyncLambda's branch 0 stored in the shared MutableState. The other branches
 * do their work and report the outcome through a callback or the view model's state.
 */
package app.ui.coroutines

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.galvilio.ui.LiukHomeViewModel
import app.state.MainViewModel
import com.obberel.ilrtimer.domain.model.LiukQuestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.LocalDate

/**
 * Four-branch coroutine: ends a press with release or cancel (0), animates to a target and
 * then calls back (1), stores a date through the repository (2), or toggles a favorite and
 * reverts it on failure (3).
 */
class RetryActionLambda private constructor(
    val branch: Int,
    val owner: Any?,
    val subject: Any?,
    val dragging: Boolean,
    val payload: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: MainViewModel, date: LocalDate?, dragging: Boolean, onResult: (Throwable?) -> Unit) :
        this(2, viewModel, date, dragging, onResult)

    constructor(state: MutableState<PressInteraction.Press?>, released: Boolean, interactionSource: MutableInteractionSource?) :
        this(0, null, state, released, interactionSource)

    constructor(viewModel: LiukHomeViewModel, question: LiukQuestion, favorite: Boolean) :
        this(3, null, viewModel, favorite, question)

    constructor(animatable: Animatable<Float, *>, visible: Boolean, animationSpec: AnimationSpec<Float>, onFinished: () -> Unit) :
        this(1, animatable, animationSpec, visible, onFinished)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (branch) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = subject as MutableState<PressInteraction.Press?>
                val old = state.value
                // With no stored press there is nothing to end, so the branch does nothing. The
                // state is cleared even when no interaction source exists to receive the event.
                if (old != null) {
                    val emitter = payload as MutableInteractionSource?
                    val interaction: Interaction = if (dragging) PressInteraction.Release(old)
                        else PressInteraction.Cancel(old)
                    emitter?.emit(interaction)
                    state.value = null
                }
            }
            1 -> {
                // animateTo suspends until the animation settles. If another animation interrupts
                // it, it throws CancellationException, and the callback below is not reached.
                val target = if (dragging) 1f else 0f
                @Suppress("UNCHECKED_CAST")
                val ref = owner as Animatable<Float, *>
                @Suppress("UNCHECKED_CAST")
                ref.animateTo(target, subject as AnimationSpec<Float>)
                @Suppress("UNCHECKED_CAST")
                val cb = payload as () -> Unit
                cb.invoke()
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val cb = payload as (Throwable?) -> Unit
                val viewModel = owner as MainViewModel
                try {
                    // The UI state is updated from the pair the repository returns, not from the
                    // arguments. Any Throwable thrown here or by the state update reaches the
                    // callback as its argument, while success passes null.
                    val (grantDate, grantFlag) = viewModel.ilrRepo.setGrantDate(subject as LocalDate?, dragging)
                    val uiState = viewModel._uiState
                    uiState.value = uiState.value.copy(
                        ilrGrantDate = grantDate, isSpouseOfBritish = grantFlag
                    )
                    cb.invoke(null)
                } catch (e: Throwable) {
                    cb.invoke(e)
                }
            }
            else -> {
                val question = payload as LiukQuestion
                val ui = subject as LiukHomeViewModel
                val result = runCatching {
                    ui.repository.setFavorite(question.id, dragging)
                }
                // On failure the question is put back with the opposite of the requested favorite
                // value. The error text is then set through a compareAndSet retry loop, so an
                // update to uiState made between the read and the write is not overwritten.
                if (result.exceptionOrNull() != null) {
                    ui.updateQuestion(question.copy(isFavorite = !dragging))
                    while (true) {
                        val prev = ui.uiState.value
                        if (ui.uiState.compareAndSet(
                                prev, prev.copy(error = "收藏操作失败，请重试")
                            ))
                            break
                    }
                }
            }
        }
    }
}
