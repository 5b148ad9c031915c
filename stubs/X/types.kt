// Stand-ins for minified androidx.compose.ui type names: Modifier (r_2), Alignment (e_2).
package X

typealias r_2 = androidx.compose.ui.Modifier
typealias e_2 = androidx.compose.ui.Alignment
