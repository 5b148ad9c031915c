// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion under a project-package name with readable members.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package node

import androidx.compose.ui.node.ComposeUiNode as RealComposeUiNode

object NodeOps {
    @JvmField val factory = RealComposeUiNode.Constructor
    @JvmField val setModifier = RealComposeUiNode.SetModifier
    @JvmField val setCompositionLocalMap = RealComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocals = RealComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setMeasurePolicy = RealComposeUiNode.SetMeasurePolicy
    @JvmField val setCompositeKeyHash = RealComposeUiNode.SetCompositeKeyHash
    @JvmField val setKeyHash = RealComposeUiNode.SetCompositeKeyHash
}
