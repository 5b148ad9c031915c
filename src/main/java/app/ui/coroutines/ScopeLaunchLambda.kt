/*
 * Turns one press gesture into two launched coroutines that share stateRef. The first records a
 * Press at the start offset. After tryAwaitRelease returns, the second emits Release if it
 * returned true or Cancel if it returned false.
 */
package app.ui.coroutines

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Press handler: launches the press, waits for the release, then launches its release or cancel. */
class ScopeLaunchLambda(
    val scope: CoroutineScope,
    val stateRef: MutableState<PressInteraction.Press?>,
    val emitter: MutableInteractionSource?
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend operator fun invoke(gestureScope: PressGestureScope, startOffset: Offset) {
        scope.launch(block = StateSyncLambda(stateRef, startOffset, emitter, 0))
        // This suspends the gesture handler, not the already launched press coroutine, until the
        // pointer goes up or the gesture is cancelled.
        val released = gestureScope.tryAwaitRelease()
        scope.launch(block = RetryActionLambda(stateRef, released, emitter))
    }
}
