// Stand-ins for minified foundation.layout type names: PaddingValues (O_2), MeasurePolicy (v_2, W_2), ColumnScope (w_2).
package A

typealias O_2 = androidx.compose.foundation.layout.PaddingValues
typealias v_2 = androidx.compose.ui.layout.MeasurePolicy
typealias W_2 = androidx.compose.ui.layout.MeasurePolicy
typealias w_2 = androidx.compose.foundation.layout.ColumnScope
