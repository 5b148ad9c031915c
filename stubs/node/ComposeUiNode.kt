// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion under a project-package name with minified members.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package node

import androidx.compose.ui.node.ComposeUiNode as RealComposeUiNode

object ComposeUiNode {
    @JvmField val b = RealComposeUiNode.Constructor
    @JvmField val d = RealComposeUiNode.SetModifier
    @JvmField val e = RealComposeUiNode.SetResolvedCompositionLocals
    @JvmField val f = RealComposeUiNode.SetMeasurePolicy
    @JvmField val g = RealComposeUiNode.SetCompositeKeyHash
}
