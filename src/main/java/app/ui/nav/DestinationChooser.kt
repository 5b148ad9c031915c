/*
 * Returns the result of one of two supplied actions for a transition scope. caseIndex 0 reads the
 * scope's c() entry and expects an E_2; any other index reads a() and expects an F_2.
 * visibleAction is chosen only when stateHolder's c value is false and O.b_2.v(visibleState) is
 * false; otherwise defaultAction runs.
 */
package app.ui.nav

import androidx.compose.runtime.MutableState
import t.E_2
import t.F_2

class DestinationChooser(val stateHolder: X1.i_2, val defaultAction: Function1<Any?, Any?>, val visibleAction: Function1<Any?, Any?>, val visibleState: MutableState<Boolean>, val caseIndex: Int) : kotlin.jvm.internal.Lambda<Any>(1), (t.l_2<*>) -> Any {
    override fun invoke(transitionScope: t.l_2<*>): Any {
        return when (caseIndex) {
            0 -> {
                val destination = (transitionScope.c() as W1.k).g as X1.h_2
                // The && short-circuits: when stateHolder.c.value is true, O.b_2.v is never called
                // and defaultAction runs. A value there that is not a Boolean throws
                // ClassCastException.
                if (!(stateHolder.c.value as Boolean) && !O.b_2.v(visibleState)) {
                    // the hierarchy is walked without using its destinations
                    for (parent in W1.g.b(destination)) {
                    }
                    visibleAction(transitionScope) as E_2
                } else {
                    for (parent in W1.g.b(destination)) {
                    }
                    defaultAction(transitionScope) as E_2
                }
            }
            else -> {
                val destination = (transitionScope.a() as W1.k).g as X1.h_2
                if (!(stateHolder.c.value as Boolean) && !O.b_2.v(visibleState)) {
                    for (parent in W1.g.b(destination)) {
                    }
                    // This is the same test as case 0, but the action's result must be an F_2; any
                    // other result type throws ClassCastException.
                    visibleAction(transitionScope) as F_2
                } else {
                    for (parent in W1.g.b(destination)) {
                    }
                    defaultAction(transitionScope) as F_2
                }
            }
        }
    }
}
