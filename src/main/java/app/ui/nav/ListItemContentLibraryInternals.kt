// Library internal ListItemContent.kt carried (kind 0: navigation-compose's NavHost content lambda, drawing a back
// stack entry through NavBackStackEntryProvider under the animated content scope), moved unchanged: NavHost does this
// work itself, so this file stays out of the build.
package app.ui.nav

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.SaveableStateHolder
import content.EntryContentLambda

class ListItemContent(val items: Any?, val holder: Any?, val state: Any?, val caseIndex: Int) : kotlin.jvm.internal.Lambda<Any>(4), (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, item: Any?, composerArg: Any?, changed: Any?): Any {
        when (caseIndex) {
            0 -> {
                val animatedScope = scope as t.h_2
                val target = item as W1.k?
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(820763100, changedFlags, -1, "androidx.navigation.compose.NavHost.<anonymous> (NavHost.kt:689)")
                }
                // unless the flag is set, the entry is replaced by its last equal one in the list, or null
                val entry = if (!((holder as MutableState<*>).value as Boolean)) {
                    ((state as State<*>).value as List<*>).lastOrNull { it == target } as W1.k?
                } else {
                    target
                }
                // A null entry means the list holds nothing equal to the target, so nothing is
                // drawn for it. The trace is still closed below.
                if (entry != null) {
                    // rememberComposableLambda keeps the content lambda under a fixed key, so
                    // recomposition updates it in place instead of replacing it.
                    P.b_2.j(entry, items as SaveableStateHolder, ComposableLambdaKt.rememberComposableLambda(-1263531443, true, EntryContentLambda(18, entry, animatedScope), composer, 54), composer, 384)
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
        return Unit
    }
}
