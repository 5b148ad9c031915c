/*
 * Collects flow values and handles each one according to the branch number, casting stateRef and
 * the three param fields to different types per branch. Branch 2 keeps the latest launched job in
 * a Ref that lasts across emissions, so each new value replaces the previous child coroutine.
 * Branch 3 keeps running press, hover and focus counters in IntRefs that persist between emissions
 * and copies the resulting flags into one state object.
 */
package app.ui.coroutines

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Four-branch flow collector: starts or ends an input session (0), reports the start of the
 * displayed month (1), relaunches the latest transform (2), or counts interactions (3).
 */
class StateFlowEmitter(
    val stateRef: Any?,
    val param1: Any?,
    val param2: Any?,
    val param3: Any?,
    val branch: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                val booleanValue = value as Boolean
                val interaction = param2 as M.J_2
                val sel = stateRef as I.S_2
                // Only a true value with sel.b() passing calls I.E_2.f. A false value or a failed
                // check both go to I.E_2.e.
                if (booleanValue && sel.b()) {
                    I.E_2.f(param1 as L0.z_2, sel, interaction.j(), param3 as L0.l_2, interaction.b)
                } else {
                    I.E_2.e(sel)
                }
            }
            1 -> {
                (value as Number).toInt()
                val state = stateRef as B.B_2
                // h() is split into a zero-based year offset and a one-based month. For example,
                // 27 gives year offset 2 and month 4, and the offset is then added to the first
                // value of the IntProgression.
                val year = state.h() / 12
                val month = state.h() % 12 + 1
                @Suppress("UNCHECKED_CAST")
                val callback = param1 as (Long) -> Unit
                val mapper = param2 as S.o_2
                val dynamicYear = (param3 as IntProgression).first + year
                callback(mapper.e(dynamicYear, month).e)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = stateRef as Ref.ObjectRef<Job?>
                val r = ref.element
                // The previous child is cancelled and joined before the new launch, so the old one
                // has finished before its replacement starts. UNDISPATCHED runs the new child in
                // the current thread until its first suspension.
                if (r != null) {
                    r.cancel(S5.k("Child of the scoped flow was cancelled"))
                    r.join()
                }
                val scope = param1 as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                ref.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = S5.h_2(param2 as S5.j, param3 as FlowCollector<*>, value, null)
                        as suspend CoroutineScope.() -> Unit
                )
            }
            else -> {
                val interaction = value as Interaction
                val focusCount = param2 as Ref.IntRef
                val hoverCount = param1 as Ref.IntRef
                val pressCount = stateRef as Ref.IntRef
                // Release and Cancel both undo a Press, so after Press, Press, Release the press
                // count is 1 and pressed stays true. Interactions of any other type change no
                // counter.
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val state = param3 as v.u_2
                // Each flag is written only when it changed. v0.f_2.n is called at most once per
                // emission, and only if some flag changed.
                var invalidate = false
                if (state.u != pressed) {
                    state.u = pressed
                    invalidate = true
                }
                if (state.v != hovered) {
                    state.v = hovered
                    invalidate = true
                }
                if (state.w != focused) {
                    state.w = focused
                    invalidate = true
                }
                if (invalidate) {
                    v0.f_2.n(state)
                }
            }
        }
    }
}
