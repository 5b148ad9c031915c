// Stands in for the node setup that the inlined androidx.compose.ui.layout.Layout body runs (Updater sets, endNode) under a project-package name.
package app.ui.effect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress

object Result {
    /** Box node: Updater.set of its measure policy and of its composition locals (A.a_2.i); hands back the composer. */
    @JvmField val initBoxNode = A.a_2::i

    /** Column node: the same steps (A.a_2.g). */
    @JvmField val initColumnNode = A.a_2::g

    /** Ends the two open nodes (inner column, outer row) and tells whether a trace is running. */
    @JvmStatic
    fun endNodesTracing(composer: Composer): Boolean {
        composer.endNode()
        composer.endNode()
        return isTraceInProgress()
    }
}
