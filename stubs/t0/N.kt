// Stands in for androidx.compose.ui.layout.MeasurePolicy (minified t0.N).
package t0

typealias N = androidx.compose.ui.layout.MeasurePolicy
