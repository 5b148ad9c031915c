// Stands in for androidx.compose.ui.node.ComposeUiNode (minified v0.k).
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package v0

typealias k = androidx.compose.ui.node.ComposeUiNode
