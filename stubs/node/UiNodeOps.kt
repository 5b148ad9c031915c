// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion under a project-package name with its own member names.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package node

import androidx.compose.ui.node.ComposeUiNode as RealComposeUiNode

object UiNodeOps {
    @JvmField val Constructor = RealComposeUiNode.Constructor
    @JvmField val SetModifier = RealComposeUiNode.SetModifier
    @JvmField val SetResolvedCompositionLocals = RealComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SetMeasurePolicy = RealComposeUiNode.SetMeasurePolicy
    @JvmField val SetCompositeKeyHash = RealComposeUiNode.SetCompositeKeyHash
}
