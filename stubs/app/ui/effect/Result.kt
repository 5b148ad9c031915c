// Stands in for the node setup that the inlined androidx.compose.ui.layout.Layout body runs (Updater sets, endNode) under a project-package name.
@file:Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.ui.effect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object Result {
    /** Writes the box's measure policy and composition locals into the node just started; returns [composer]. */
    @JvmStatic
    fun initBoxNode(
        composer: Composer,
        policy: MeasurePolicy,
        setMeasurePolicy: Any,
        localMap: CompositionLocalMap,
        setLocalMap: Any,
    ): Composer {
        Updater<ComposeUiNode>(composer).set(policy, setMeasurePolicy as ComposeUiNode.(MeasurePolicy) -> Unit)
        Updater<ComposeUiNode>(composer).set(localMap, setLocalMap as ComposeUiNode.(CompositionLocalMap) -> Unit)
        return composer
    }

    /** Same as [initBoxNode] for a column node. */
    @JvmStatic
    fun initColumnNode(
        composer: Composer,
        policy: MeasurePolicy,
        setMeasurePolicy: Any,
        localMap: CompositionLocalMap,
        setLocalMap: Any,
    ): Composer = initBoxNode(composer, policy, setMeasurePolicy, localMap, setLocalMap)

    /** Ends the two open nodes (inner column, outer row) and tells whether a trace is running. */
    @JvmStatic
    fun endNodesTracing(composer: Composer): Boolean {
        composer.endNode()
        composer.endNode()
        return isTraceInProgress()
    }
}
