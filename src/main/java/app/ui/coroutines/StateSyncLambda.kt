/*
 * Runs one of three suspend actions picked by branch, with stateRef, emitter and the receiver cast
 * differently per branch. Branches 0 and 1 both emit a PressInteraction.Press at position and
 * store it. Branch 0 stores it in a MutableState shared with RetryActionLambda's branch 0, and
 * branch 1 stores it in the node's F field after walking the ancestors to decide whether to wait
 * first. Branch 2 emits no interaction and drives a float animation instead.
 */
package app.ui.coroutines

import android.view.ViewGroup
import androidx.compose.animation.core.animate
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Three-branch coroutine: records a press in a MutableState (0), records a press on a
 * clickable node after an optional tap delay (1), or animates a scroll by [position] (2).
 */
class StateSyncLambda(
    val stateRef: Any,
    val position: Offset,
    val emitter: Any?,
    val branch: Int
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(receiver: Any?) {
        when (branch) {
            0 -> {
                val interactionSource = emitter as MutableInteractionSource?
                @Suppress("UNCHECKED_CAST")
                val state = stateRef as MutableState<PressInteraction.Press?>
                val old = state.value
                // An unfinished earlier press is cancelled before the new one starts, so the
                // source receives that Cancel ahead of the new Press.
                if (old != null) {
                    val cancel = PressInteraction.Cancel(old)
                    interactionSource?.emit(cancel)
                    state.value = null
                }
                val press = PressInteraction.Press(position)
                interactionSource?.emit(press)
                state.value = press
            }
            1 -> {
                val context = stateRef as v.q_2
                val inScrollableContainer = Ref.BooleanRef()
                val visitor = a0.e_2(inScrollableContainer, 2)
                if (!context.f.s) {
                    s0.a_2.b("visitAncestors called on an unattached node")
                }
                // Visit ancestor nodes with the traversable kind and ask the visitor about scrollable containers.
                var current: X.q_2? = context.f.j_2
                var layoutNode: v0.G_2? = v0.f_2.x(context)
                // The outer loop climbs layout nodes through s(). The inner loop over current runs
                // only when the layout node's aggregate mask at J.g has the 0x40000 bit, and it
                // moves along j_2, checking each node's own h mask.
                ancestors@ while (layoutNode != null) {
                    if (((layoutNode.J.g as X.q_2).i and 0x40000) != 0) {
                        while (current != null) {
                            if ((current.h and 0x40000) != 0) {
                                var candidate: X.q_2? = current
                                var stack: MutableVector<X.q_2>? = null
                                while (candidate != null) {
                                    if (candidate is v0.D0_2) {
                                        // A D0_2 node is offered to the visitor only when its o()
                                        // equals x.Q_2.u. A false answer from the visitor ends the
                                        // whole ancestor walk at once.
                                        if (x.Q_2.u == candidate.o() && !(visitor.invoke(candidate) as Boolean)) {
                                            break@ancestors
                                        }
                                    } else if ((candidate.h and 0x40000) != 0 && candidate is v0.n_2) {
                                        // A single matching delegate is visited in place; several go onto the stack.
                                        var delegate: X.q_2? = candidate.u
                                        // With two or more matching delegates, the first one is
                                        // pushed together with each later one, so none is lost
                                        // when candidate is cleared.
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.h and 0x40000) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = MutableVector<X.q_2>(16)
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.k_2
                                        }
                                        // Exactly one match restarts the candidate loop on that
                                        // delegate without touching the stack. Zero or several
                                        // matches fall through to take the next candidate from
                                        // v0.f_2.f(stack).
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = v0.f_2.f(stack)
                                }
                            }
                            current = current.j_2
                        }
                    }
                    // The first chain starts at the context's f.j_2, and each later chain starts
                    // at the parent layout node's J.f.
                    layoutNode = layoutNode.s()
                    val nodes = layoutNode?.J
                    current = if (nodes != null) nodes.f as v0.A0 else null
                }
                val delayed: Boolean
                // When the ancestor walk leaves the BooleanRef false, the Android view parents are
                // checked instead: any ViewGroup whose shouldDelayChildPressedState() returns true
                // makes the press wait. When the flag is set, the press waits without checking
                // views.
                if (!inScrollableContainer.element) {
                    v.r_2.b
                    var p = v0.f_2.z(context).parent
                    var delayingParent = false
                    while (p != null && p is ViewGroup) {
                        val group = p as ViewGroup
                        if (group.shouldDelayChildPressedState()) {
                            delayingParent = true
                            break
                        }
                        p = group.parent
                    }
                    delayed = delayingParent
                } else {
                    delayed = true
                }
                // delay throws CancellationException if this coroutine is cancelled while waiting.
                // A tap cancelled inside the delay window therefore emits no Press and leaves F
                // unchanged.
                if (delayed) delay(v.r_2.a)
                val press = PressInteraction.Press(position)
                (emitter as MutableInteractionSource).emit(press)
                context.F = press
            }
            else -> {
                val self = stateRef as x.i0_2
                val scope = receiver as x.g0_2
                // The end value comes from self.f(position). animate runs from 0f to that value,
                // calls the block with each frame's value and velocity, and suspends until it
                // finishes.
                val target = self.f(position)
                val block = R.V1_2(emitter as Ref.FloatRef, self, scope, 4)
                @Suppress("UNCHECKED_CAST")
                animate(0.0f, target, block = block as (Float, Float) -> Unit)
            }
        }
    }
}
