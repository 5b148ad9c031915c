// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion under the project-package names callers use: ComposeNodeOps,
// NodeOps, ComposeNodeFactory2, ComposeUiNode and UiNodeOps are one object, its members the companion's under their names.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package node

import androidx.compose.ui.node.ComposeUiNode as RealComposeUiNode

typealias NodeOps = ComposeNodeOps
typealias ComposeNodeFactory2 = ComposeNodeOps
typealias ComposeUiNode = ComposeNodeOps
typealias UiNodeOps = ComposeNodeOps

object ComposeNodeOps {
    @JvmField val Constructor = RealComposeUiNode.Constructor
    /**
     * Lower-case and one-letter fields are extra names the real companion lacks; each holds the
     * same object as the capitalised field above it.
     */
    @JvmField val constructor = Constructor
    @JvmField val nodeFactory = Constructor
    @JvmField val factory = Constructor
    @JvmField val nodeConstructor = Constructor
    @JvmField val b = Constructor
    @JvmField val SetModifier = RealComposeUiNode.SetModifier
    @JvmField val setModifier = SetModifier
    @JvmField val d = SetModifier
    @JvmField val SetResolvedCompositionLocals = RealComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositionLocalMap = SetResolvedCompositionLocals
    @JvmField val setLocalMap = SetResolvedCompositionLocals
    @JvmField val setLocals = SetResolvedCompositionLocals
    @JvmField val e = SetResolvedCompositionLocals
    @JvmField val SetMeasurePolicy = RealComposeUiNode.SetMeasurePolicy
    @JvmField val setMeasurePolicy = SetMeasurePolicy
    @JvmField val f = SetMeasurePolicy
    @JvmField val SetCompositeKeyHash = RealComposeUiNode.SetCompositeKeyHash
    @JvmField val setCompositeKeyHash = SetCompositeKeyHash
    @JvmField val setKeyHash = SetCompositeKeyHash
    @JvmField val g = SetCompositeKeyHash
}
