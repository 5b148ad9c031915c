/*
 * Recomposes by calling O.b_2.t with the captured controller, back stack entry, modifier,
 * alignment and four callbacks.
 */
package app.ui.nav

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

class RecomposeWrapper(val navController: W1.C_2, val backStackEntry: W1.z_2, val modifier: X.r_2, val alignment: X.e_2, val onFirstAction: Function1<Any?, Any?>, val onSecondAction: Function1<Any?, Any?>, val onThirdAction: Function1<Any?, Any?>, val onFourthAction: Function1<Any?, Any?>, val changedFlags: Int, val caseIndex: Int) : kotlin.jvm.internal.Lambda<Unit>(2), (Composer, Int) -> Unit {
    // every case index recomposes the same host
    override fun invoke(composer: Composer, changed: Int) {
        // The captured changedFlags is used rather than the changed argument: its lowest bit is
        // set first, so flags 0 become updateChangedFlags(1).
        val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
        O.b_2.t(navController, backStackEntry, modifier, alignment, onFirstAction, onSecondAction, onThirdAction, onFourthAction, composer, updateChangedFlags)
    }
}
